/*
 * Stands in for com.github.barteksc.pdfviewer.listener.OnRenderListener
 * (the PDF viewer library, not served by the registries here):
 * told once the first page is shown.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
