package com.drateto.fensavo.ui.main.view.exam

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * An [View.OnClickListener] that dismisses the given [dialog] if it is showing.
 */
internal class DismissIfShowingListener(private val dialog: AlertDialog) : View.OnClickListener {
    /**
     * Checking first makes a second click after dismissal do nothing.
     */
    override fun onClick(v: View) {
        if(dialog.isShowing)
            dialog.dismiss()
    }
}
