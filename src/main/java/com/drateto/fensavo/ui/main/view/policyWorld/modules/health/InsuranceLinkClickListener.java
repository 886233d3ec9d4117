/*
 * Opens a health-insurance link through the activity. When permission still has to be requested,
 * the click returns early and InsuranceLinkPermissionCallback opens the link once permission is
 * granted.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.os.Build;
import android.view.View;

import base.BaseActivity;

class InsuranceLinkClickListener implements View.OnClickListener {
  final HealthPlanActivity activity;
  final String url;

  InsuranceLinkClickListener(HealthPlanActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onClick(View view) {
    // Below Android 11 the storage permission is requested before the link is opened.
    if (Build.VERSION.SDK_INT < 30 && !activity.hasStoragePermission(activity.context)) {
      BaseActivity.requestStoragePermission(activity.context, new InsuranceLinkPermissionCallback(this));
      return;
    }
    // Only spaces are encoded, as %20; every other character passes through unchanged.
    activity.openLink(url.replace(" ", "%20"), "Health Insurance");
  }
}
