/*
 * Permission listener paired with PlanDocumentClickListener. When permission is granted it opens
 * that listener's document URL, with spaces encoded as %20, titled "Investment Plan". A denial
 * does nothing.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import app.permission.PermissionListener;

import java.util.ArrayList;

class PlanDocumentCallback implements PermissionListener {
    final PlanDocumentClickListener clickListener;

    PlanDocumentCallback(PlanDocumentClickListener documentClickListener) {
        clickListener = documentClickListener;
    }

    @Override
    public void onDenied(ArrayList<String> arrayList) {

    }

    @Override
    public void onGranted() {
        PlanDocumentClickListener listener = clickListener;
        listener.activity.openWebPage(listener.url.replace(" ", "%20"), "Investment Plan");
    }
}
