/*
 * Stands in for com.github.barteksc.pdfviewer.listener.OnPageErrorListener
 * (the PDF viewer library, not served by the registries here):
 * told of a page that failed to render.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
