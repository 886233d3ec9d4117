/*
 * Permission listener for PlanLinkClickListener. When permission is granted it opens that
 * listener's URL, with spaces turned into %20, titled "Investment Plan". A denial is ignored.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import app.permission.PermissionListener;

import java.util.ArrayList;

class PlanLinkCallback implements PermissionListener {
    final PlanLinkClickListener clickListener;

    PlanLinkCallback(PlanLinkClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onDenied(ArrayList<String> arrayList) {

    }

    @Override
    public void onGranted() {
        PlanLinkClickListener listener = clickListener;
        listener.activity.openWebPage(listener.url.replace(" ", "%20"), "Investment Plan");
    }
}
