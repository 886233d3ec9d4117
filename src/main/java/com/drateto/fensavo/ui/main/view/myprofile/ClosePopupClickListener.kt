/*
 * Dismisses the given AlertDialog on each click, without checking whether it is still showing.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import android.view.View
import androidx.appcompat.app.AlertDialog

class ClosePopupClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
