package com.drateto.fensavo.ui.main.view.exam

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A [View.OnClickListener] that dismisses the given [dialog].
 */
internal class DismissDialogListener(private val dialog: AlertDialog) : View.OnClickListener {
    /**
     * Dismisses without checking whether the dialog is showing.
     */
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
