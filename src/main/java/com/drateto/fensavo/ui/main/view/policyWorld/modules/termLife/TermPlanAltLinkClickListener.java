/*
 * Opens a term plan link when a view is clicked. Spaces in the link become "%20", and "Term Life
 * Insurance" is passed as the title to activity.openLink. Below Android 11 (API R), it first
 * checks storage permission. If permission is missing, it requests it, and a
 * TermPlanAltLinkPermissionCallback opens the link once access is granted.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.os.Build;
import android.view.View;

import base.BaseActivity;

class TermPlanAltLinkClickListener implements View.OnClickListener {
    final TermPlanActivity activity;
    final String link;

    TermPlanAltLinkClickListener(TermPlanActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (!BaseActivity.isStoragePermissionGranted(activity.context)) {
                BaseActivity.requestStoragePermission(activity.context, new TermPlanAltLinkPermissionCallback(this));
            } else {
                // Only spaces are encoded. For example, "plan a.pdf" becomes "plan%20a.pdf".
                activity.openLink(link.replace(" ", "%20"), "Term Life Insurance");
            }
        } else {
            activity.openLink(link.replace(" ", "%20"), "Term Life Insurance");
        }
    }
}
