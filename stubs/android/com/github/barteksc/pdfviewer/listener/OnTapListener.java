/*
 * Stands in for com.github.barteksc.pdfviewer.listener.OnTapListener
 * (the PDF viewer library, not served by the registries here):
 * gets single taps; returns whether it handled one.
 */
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
