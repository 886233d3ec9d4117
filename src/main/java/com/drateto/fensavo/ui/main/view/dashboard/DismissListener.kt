/*
 * Closes the given AlertDialog on click; here it backs the nominee prompt's SKIP button.
 */
package com.drateto.fensavo.ui.main.view.dashboard

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DismissListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
