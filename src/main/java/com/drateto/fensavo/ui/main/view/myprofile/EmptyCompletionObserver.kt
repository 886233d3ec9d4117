/*
 * Completion observer that ignores both completion and errors, so any failure passes silently.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import observer.CompletionObserver

class EmptyCompletionObserver : CompletionObserver {

    override fun onComplete() {}

    override fun onError(e: Throwable) {}
}
