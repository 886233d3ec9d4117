/*
 * Click handler for the premium-change popup: it closes the dialog, then asks the activity to
 * update the insured member if the owning PremiumResponseHandler was created with updateMember
 * set.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogListener implements View.OnClickListener {
    final PremiumResponseHandler handler;
    final AlertDialog dialog;

    DismissDialogListener(
            final PremiumResponseHandler handler,
            final AlertDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (handler.updateMember)
            handler.activity.updateInsuredMember();
    }
}
