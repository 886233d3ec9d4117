/*
 * Opens the TermPlanAltLinkClickListener's link, with spaces encoded as "%20", once storage
 * permission is granted. A denial does nothing, so the link stays unopened.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import app.permission.PermissionListener;

import java.util.ArrayList;

class TermPlanAltLinkPermissionCallback implements PermissionListener {
    final TermPlanAltLinkClickListener clickListener;

    TermPlanAltLinkPermissionCallback(TermPlanAltLinkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onGranted() {
        clickListener.activity.openLink(clickListener.link.replace(" ", "%20"), "Term Life Insurance");
    }

    @Override
    public void onDenied(ArrayList<String> deniedPermissions) {

    }
}
