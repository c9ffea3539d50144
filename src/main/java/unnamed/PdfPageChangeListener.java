package unnamed;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * Page changes of the PDF bill viewer: onPageChanged(page, pageCount) with the page counted from 0.
 */
public interface PdfPageChangeListener extends OnPageChangeListener {
}
