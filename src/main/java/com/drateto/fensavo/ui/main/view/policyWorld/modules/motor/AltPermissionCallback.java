/*
 * Once the permission requested by AltPlanUrlClickListener is granted, opens that listener's
 * cashless garage list URL through its activity.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import app.permission.PermissionListener;

import java.util.ArrayList;

class AltPermissionCallback implements PermissionListener {

    @Override
    public void onGranted() {
        // Same space encoding as the click path, so both open one URL.
        listener.activity.openUrl(listener.quote.getCashlessGarageList().replace(" ", "%20"), "Car Insurance");
    }

    @Override
    public void onDenied(ArrayList<String> arrayList) { }

    final AltPlanUrlClickListener listener;

    AltPermissionCallback(AltPlanUrlClickListener listener) {
        this.listener = listener;
    }
}
