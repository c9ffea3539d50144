/*
 * A TextView that the PDF viewer library uses as its scroll handle. setupLayout puts it in the top
 * right corner of the given PDFView and remembers that view, destroyLayout takes it out again, and
 * setPageNum shows whatever number the library passes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

/**
 * Page number badge shown at the right edge of the PDF bill viewer while a document is open.
 */
public class PdfScrollHandler extends TextView implements ScrollHandle {

    private PDFView pdfView;

    public PdfScrollHandler(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Converts 8dp to pixels; at density 2.0 this gives 16 px of horizontal padding and 8 px
        // of vertical padding.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        // Detaches the badge from any earlier PDFView first, because Android's addView throws for
        // a child that already has a parent.
        destroyLayout();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        pdfView.addView(this, params);
        // Kept so that destroyLayout knows which view to remove the badge from.
        this.pdfView = pdfView;
    }

    @Override
    public void destroyLayout() {
        // The null check lets destroyLayout run more than once, and before any setupLayout,
        // without effect.
        if (pdfView != null) {
            pdfView.removeView(this);
            pdfView = null;
        }
    }

    @Override
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
