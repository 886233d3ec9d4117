/*
 * Stands in for com.github.barteksc.pdfviewer.listener.OnPageChangeListener
 * (the PDF viewer library, not served by the registries here):
 * told the zero-based page shown and the page count.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
