/*
 * Click handler for a plan link. It opens the URL, with spaces encoded as %20, if permission is
 * already granted. Otherwise it requests permission with a PlanLinkCallback that opens the URL
 * once granted.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.view.View;

import base.BaseActivity;

class PlanLinkClickListener implements View.OnClickListener {
    final InvestPlanActivity activity;
    final String url;

    PlanLinkClickListener(InvestPlanActivity InvestPlanActivity, String s) {
        this.activity = InvestPlanActivity;
        this.url = s;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isPermissionGranted(activity.context)) {
            activity.openWebPage(url.replace(" ", "%20"), "Investment Plan");
            return;
        }
        BaseActivity.requestPermission(activity.context, new PlanLinkCallback(this));
    }
}
