/*
 * Handles the storage permission result requested by PolicyLinkClickListener. On grant it opens
 * the same link with spaces encoded as %20; on denial it does nothing, so the link stays unopened.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import app.permission.PermissionListener;

import java.util.ArrayList;

class PolicyLinkPermissionCallback implements PermissionListener {
  final PolicyLinkClickListener listener;

  PolicyLinkPermissionCallback(PolicyLinkClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onPermissionGranted() {
    listener.activity.openLink(
      listener.url.replace(" ", "%20"), "Health Insurance");
  }

  @Override
  public void onPermissionDenied(ArrayList<String> deniedPermissions) {
  }
}
