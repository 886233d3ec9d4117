/*
 * Callback for PlanUrlClickListener's permission request: when the permission is granted, it opens
 * the quote's wording document URL, with spaces encoded as %20, through that listener's activity.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import app.permission.PermissionListener;

import java.util.ArrayList;

class PermissionCallback implements PermissionListener {

  @Override
  public void onGranted() {
    listener.activity.openUrl(listener.quote.getWordingDoc().replace(" ", "%20"), "Car Insurance");
  }

  @Override
  public void onDenied(ArrayList<String> arrayList) { }

  final PlanUrlClickListener listener;

  PermissionCallback(PlanUrlClickListener listener) {
    this.listener = listener;
  }
}
