/*
 * Handles taps that open the quote's cashless garage list. On API 30 and above the URL opens
 * directly. Below that, it opens at once only if BaseActivity reports the permission granted.
 * Otherwise a permission request is made, and AltPermissionCallback opens the URL when the
 * permission is granted.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.os.Build;
import android.view.View;

import base.BaseActivity;

import insurance.quote.VehicleQuote;

class AltPlanUrlClickListener implements View.OnClickListener
{

    final MotorPlanActivity activity;
    final VehicleQuote quote;

    AltPlanUrlClickListener(MotorPlanActivity activity, VehicleQuote quote)
    {
        this.activity = activity;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {

        if(Build.VERSION.SDK_INT >= 30) {
            // Spaces become %20, so "Garage List.pdf" is passed as "Garage%20List.pdf".
            activity.openUrl(quote.getCashlessGarageList().replace(" ", "%20"), "Car Insurance");
        }
        else {
            // Below API 30 the permission has to be granted before the list is opened
            if(!BaseActivity.isPermissionGranted(activity.context)) {
                BaseActivity.requestPermission(activity.context, new AltPermissionCallback(this));
            }
            else
                activity.openUrl(quote.getCashlessGarageList().replace(" ", "%20"), "Car Insurance");
        }
    }
}
