/*
 * Handles taps that open the quote's policy wording document. From API 30 the URL opens directly.
 * Below API 30 it opens at once only when BaseActivity reports the permission granted. Otherwise
 * the permission is requested and PermissionCallback opens the document once the permission is
 * granted.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.os.Build;
import android.view.View;

import base.BaseActivity;

import insurance.quote.VehicleQuote;

class PlanUrlClickListener implements View.OnClickListener
{

    final MotorPlanActivity activity;
    final VehicleQuote quote;

    PlanUrlClickListener(MotorPlanActivity activity, VehicleQuote quote)
    {
        this.activity = activity;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {

        if(Build.VERSION.SDK_INT >= 30) {
            activity.openUrl(quote.getWordingDoc().replace(" ", "%20"), "Car Insurance");
        }
        else {
            // Below API 30 the permission has to be granted before the document is opened
            if (!BaseActivity.isPermissionGranted(activity.context)) {
                // The callback keeps this listener so it can reach the same activity and quote
                // after the user answers.
                BaseActivity.requestPermission(activity.context, new PermissionCallback(this));
            }
            else
                activity.openUrl(quote.getWordingDoc().replace(" ", "%20"), "Car Insurance");
        }
    }
}
