package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.ui.activities.PdfViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Loads the PDF viewer's file: draws each page of activity.filePath to a PNG in the cache
 * directory (which the viewer deletes when it closes), writes a small page that shows one page at
 * a time (onPrevPage()/onNextPage(), reporting the page to PdfJsBridge), and opens it in the
 * viewer's web view. A file that cannot be read goes to the user's own PDF app instead.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PdfLoadTask extends AsyncTask<Void, Void, File> {
    private static final String TAG = "PdfLoadTask";
    /**
     * Every page is drawn at this width, and the height is scaled to keep the page's proportions.
     */
    private static final int PAGE_WIDTH_PX = 1080;
    private final PdfViewerActivity activity;
    private final File outDir;

    public PdfLoadTask(PdfViewerActivity activity) {
        this.activity = activity;
        // Images and viewer.html share this directory, so the bare file names in the page's script
        // resolve against it.
        this.outDir = new File(activity.getCacheDir(), "pdf_pages");
    }

    @Override
    protected File doInBackground(Void... params) {
        if (activity.filePath == null) {
            // A missing path yields null, which takes the same external-app route as an unreadable
            // file.
            return null;
        }
        ParcelFileDescriptor descriptor = null;
        PdfRenderer renderer = null;
        try {
            descriptor = ParcelFileDescriptor.open(new File(activity.filePath),
                    ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            outDir.mkdirs();
            int count = renderer.getPageCount();
            StringBuilder pages = new StringBuilder();
            for (int i = 0; i < count; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // A 612 by 792 page gives 792 * 1080 / 612 = 1397 (integer division). The inner
                // max avoids dividing by zero, and the outer keeps the bitmap at least 1 px tall.
                int height = Math.max(1, page.getHeight() * PAGE_WIDTH_PX / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH_PX, height, Bitmap.Config.ARGB_8888);
                // White fill, so a page that paints no background of its own does not show the
                // gray body through it.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next openPage.
                page.close();
                String name = "page_" + (i + 1) + ".png";
                FileOutputStream out = new FileOutputStream(new File(outDir, name));
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                    // Recycling in finally frees each large page bitmap even when compress or
                    // close fails.
                    bitmap.recycle();
                }
                // For three pages this yields "page_1.png","page_2.png","page_3.png", the body of
                // the script's array.
                pages.append(i == 0 ? "" : ",").append('"').append(name).append('"');
            }
            File html = new File(outDir, "viewer.html");
            FileWriter writer = new FileWriter(html);
            try {
                // show ignores out-of-range indexes, so onPrevPage on the first page and
                // onNextPage on the last do nothing. It reports 1-based page numbers only when the
                // bridge is exposed as PdfViewerActivity. With zero pages the image gets no
                // source.
                writer.write("<html><head><meta name=\"viewport\" content=\"width=device-width\"/></head>"
                        + "<body style=\"margin:0;background:#808080\">"
                        + "<img id=\"page\" style=\"width:100%\"/>"
                        + "<script>var pages=[" + pages + "];var current=0;"
                        + "function show(i){if(i<0||i>=pages.length)return;current=i;"
                        + "document.getElementById('page').src=pages[i];window.scrollTo(0,0);"
                        + "if(window.PdfViewerActivity)PdfViewerActivity.onPageChanged(i+1,pages.length);}"
                        + "function onPrevPage(){show(current-1);}"
                        + "function onNextPage(){show(current+1);}"
                        + "show(0);</script></body></html>");
            } finally {
                writer.close();
            }
            return html;
        } catch (IOException | RuntimeException e) {
            Logger.error(TAG, "cannot draw " + activity.filePath, e);
            return null;
        } finally {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException e) {
                    Logger.logException(TAG, e);
                }
            }
        }
    }

    @Override
    protected void onPostExecute(File html) {
        // The activity may have closed while pages were drawn; then nothing is loaded or opened.
        if (activity.isFinishing()) {
            return;
        }
        if (html == null) {
            DeviceIdentity.openPdfExternally(activity.filePath, activity);
            // The viewer closes once the file is handed off, rather than staying open with an
            // empty web view.
            activity.finish();
            return;
        }
        WebView webView = (WebView) activity.findViewById(R.id.pdfWebView_pdf_viewer);
        webView.loadUrl("file://" + html.getAbsolutePath());
    }
}
