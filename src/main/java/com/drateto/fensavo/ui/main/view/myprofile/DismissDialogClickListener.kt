/*
 * Click handler that dismisses a dialog only when the dialog is non-null and currently showing;
 * otherwise a click does nothing.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogClickListener(private val dialog: AlertDialog?) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (dialog != null && dialog.isShowing)
            dialog.dismiss()

    }
}
