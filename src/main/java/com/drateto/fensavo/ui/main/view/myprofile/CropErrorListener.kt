/*
 * Receives crop start and error callbacks and ignores both, since neither method has a body.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import callback.CropErrorCallback

class CropErrorListener: CropErrorCallback {
    override fun onStart() {
    }

    override fun onError(e: Throwable) {
    }
}
