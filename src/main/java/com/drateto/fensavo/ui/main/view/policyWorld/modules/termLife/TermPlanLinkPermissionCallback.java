/*
 * Opens the link held by TermPlanLinkClickListener, with spaces turned into "%20", once storage
 * permission is granted. When permission is denied, nothing happens and the link stays unopened.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import app.permission.PermissionListener;

import java.util.ArrayList;

class TermPlanLinkPermissionCallback implements PermissionListener {
    final TermPlanLinkClickListener clickListener;

    TermPlanLinkPermissionCallback(TermPlanLinkClickListener clickListener) {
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
