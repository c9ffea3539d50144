// Stand-in for com.github.barteksc.pdfviewer.scroll.ScrollHandle (Android PdfViewer): only the members this app calls.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * A page indicator attached to a PDFView while a document is shown.
 */
public interface ScrollHandle {

    /** Adds the handle to the view once the document is loaded. */
    void setupLayout(PDFView pdfView);

    /** Removes the handle again. */
    void destroyLayout();

    /** Shows the current page, counted from 1. */
    void setPageNum(int pageNum);
}
