/*
 * Opens a term plan link when a view is clicked. Spaces become "%20", and "Term Life Insurance" is
 * the title given to activity.openLink. Before Android 11 (API R), a missing storage permission is
 * requested first, and TermPlanLinkPermissionCallback opens the link if access is granted. From
 * API R on, the link opens at once.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.os.Build;
import android.view.View;

import base.BaseActivity;

class TermPlanLinkClickListener implements View.OnClickListener {
    final TermPlanActivity activity;
    final String link;

    TermPlanLinkClickListener(TermPlanActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (!BaseActivity.isStoragePermissionGranted(activity.context)) {
                BaseActivity.requestStoragePermission(activity.context, new TermPlanLinkPermissionCallback(this));
            } else {
                // Only spaces are replaced. For example, "my plan.pdf" becomes "my%20plan.pdf".
                activity.openLink(link.replace(" ", "%20"), "Term Life Insurance");
            }
        } else {
            activity.openLink(link.replace(" ", "%20"), "Term Life Insurance");
        }
    }
}
