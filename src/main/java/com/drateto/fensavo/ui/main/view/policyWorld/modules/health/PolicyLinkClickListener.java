/*
 * Opens a policy link through the activity under the title "Health Insurance". When permission
 * still has to be requested, the click returns early and PolicyLinkPermissionCallback opens the
 * link once permission is granted.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.os.Build;
import android.view.View;

import base.BaseActivity;

class PolicyLinkClickListener implements View.OnClickListener {
  final HealthPlanActivity activity;
  final String url;

  PolicyLinkClickListener(HealthPlanActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onClick(View view) {
    // Below Android 11 the storage permission is requested before the link is opened.
    if (Build.VERSION.SDK_INT < 30 && !activity.hasStoragePermission(activity.context)) {
      BaseActivity.requestStoragePermission(activity.context, new PolicyLinkPermissionCallback(this));
      return;
    }
    // Only spaces are encoded, as %20; every other character passes through unchanged.
    activity.openLink(url.replace(" ", "%20"), "Health Insurance");
  }
}
