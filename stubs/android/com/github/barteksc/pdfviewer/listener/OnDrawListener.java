/*
 * Stands in for com.github.barteksc.pdfviewer.listener.OnDrawListener
 * (the PDF viewer library, not served by the registries here):
 * draws over the shown page.
 */
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
