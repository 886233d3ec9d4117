/*
 * Permission callback for QuoteLinkClickListener: once storage access is granted it opens the
 * quote's cashless garage list through the listener's activity, with spaces encoded as %20; a
 * denial does nothing.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import java.util.ArrayList;

import app.permission.PermissionListener;

class QuoteLinkCallback implements PermissionListener {

    final QuoteLinkClickListener listener;

    QuoteLinkCallback(QuoteLinkClickListener quoteLinkClickListener) {

        this.listener = quoteLinkClickListener;
    }

    @Override
    public void onGranted() {

        listener.activity.openDocument(listener.quote.getCashlessGarageList().replace(" ", "%20"), "Two Wheeler Insurance");
    }

    @Override
    public void onDenied(ArrayList<String> deniedPermissions) {

    }
}
