/*
 * Click handler that opens a quote's cashless garage list in TWPlanActivity, with spaces encoded
 * as %20. On older releases, when storage permission is missing, it asks for it first, and
 * QuoteLinkCallback finishes the opening once access is granted.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import android.os.Build;
import android.view.View;

import base.BaseActivity;
import insurance.quote.VehicleQuote;

class QuoteLinkClickListener implements View.OnClickListener {

    /**
     * Kept so that QuoteLinkCallback can reach the activity and quote after the permission prompt.
     */
    final TWPlanActivity activity;
    final VehicleQuote quote;

    QuoteLinkClickListener(TWPlanActivity twPlanActivity, VehicleQuote vehicleQuote) {

        this.activity = twPlanActivity;
        this.quote = vehicleQuote;
    }

    @Override
    public void onClick(View view) {

        // Below Android 11 the storage permission is requested before opening the document
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                && !activity.hasStoragePermission(activity.context))
            BaseActivity.requestStoragePermission(activity.context, new QuoteLinkCallback(this));
        else
            activity.openDocument(quote.getCashlessGarageList().replace(" ", "%20"), "Two Wheeler Insurance");
    }
}
