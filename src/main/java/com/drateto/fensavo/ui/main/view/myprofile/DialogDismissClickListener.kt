/*
 * A click listener that dismisses the given AlertDialog, but only while it is showing, so repeated
 * taps do nothing.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DialogDismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
