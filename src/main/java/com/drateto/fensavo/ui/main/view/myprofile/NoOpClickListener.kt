/*
 * Shared singleton click listener whose clicks do nothing at all.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
