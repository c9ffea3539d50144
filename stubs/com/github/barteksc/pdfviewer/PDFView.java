// Stand-in for com.github.barteksc.pdfviewer.PDFView (Android PdfViewer): only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

/**
 * Shows a PDF document: the platform PdfRenderer draws every page to the view's width, and the
 * pages are stacked in a vertical scroll view. The page whose area holds the middle of the view
 * is the current page; its changes go to the OnPageChangeListener and the ScrollHandle.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    private final ScrollView scrollView;
    private final LinearLayout pagesLayout;
    private OnPageChangeListener onPageChangeListener;
    private ScrollHandle scrollHandle;
    private int pageCount;
    private int currentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ScrollView(context);
        pagesLayout = new LinearLayout(context);
        pagesLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pagesLayout, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateCurrentPage();
            }
        });
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    /**
     * Every page is opened and drawn with the platform PdfRenderer on the calling thread before
     * this returns. The library instead decodes the document in a background task, draws only
     * pages near the viewport, and passes load errors to an onError listener when one is set. Here
     * a failure is only logged, and any pages drawn before it stay shown.
     */
    private void load(Configurator configurator) {
        if (scrollHandle != null) {
            scrollHandle.destroyLayout();
        }
        pagesLayout.removeAllViews();
        pageCount = 0;
        currentPage = -1;
        onPageChangeListener = configurator.onPageChangeListener;
        scrollHandle = configurator.scrollHandle;

        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        ParcelFileDescriptor descriptor = null;
        PdfRenderer renderer = null;
        try {
            descriptor = getContext().getContentResolver().openFileDescriptor(configurator.uri, "r");
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                int height = Math.max(1, Math.round((float) width * page.getHeight() / Math.max(1, page.getWidth())));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ImageView pageView = new ImageView(getContext());
                pageView.setAdjustViewBounds(true);
                pageView.setImageBitmap(bitmap);
                pagesLayout.addView(pageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot show " + configurator.uri, e);
        } finally {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (Exception ignored) {
                    // already closed
                }
            }
        }

        if (scrollHandle != null) {
            scrollHandle.setupLayout(this);
        }
        final int firstPage = Math.max(0, Math.min(configurator.defaultPage, pageCount - 1));
        post(new Runnable() {
            @Override
            public void run() {
                if (firstPage < pagesLayout.getChildCount()) {
                    scrollView.scrollTo(0, pagesLayout.getChildAt(firstPage).getTop());
                }
                updateCurrentPage();
            }
        });
        if (pageCount > 0) {
            setCurrentPage(firstPage);
        }
    }

    private void updateCurrentPage() {
        int count = pagesLayout.getChildCount();
        if (count == 0) {
            return;
        }
        int middle = scrollView.getScrollY() + scrollView.getHeight() / 2;
        int page = count - 1;
        for (int i = 0; i < count; i++) {
            if (middle < pagesLayout.getChildAt(i).getBottom()) {
                page = i;
                break;
            }
        }
        setCurrentPage(page);
    }

    private void setCurrentPage(int page) {
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        if (scrollHandle != null) {
            scrollHandle.setPageNum(page + 1);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(page, pageCount);
        }
    }

    /**
     * Options of one document load; load() shows the document.
     */
    public class Configurator {

        private final Uri uri;
        private int defaultPage;
        private boolean cF;
        private OnPageChangeListener onPageChangeListener;
        private ScrollHandle scrollHandle;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        /**
         * The page shown first, counted from 0.
         */
        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        /**
         * An on/off option of the viewer, kept under the caller's name; pages always scroll
         * vertically here.
         */
        public Configurator cF(boolean enabled) {
            this.cF = enabled;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            this.scrollHandle = handle;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
