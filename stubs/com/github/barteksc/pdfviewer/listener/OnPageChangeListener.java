// Stand-in for com.github.barteksc.pdfviewer.listener.OnPageChangeListener (Android PdfViewer): only the members this app calls.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told when the page shown by a PDFView changes; pages count from 0.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
