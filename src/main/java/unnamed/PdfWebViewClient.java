package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.hss.myverizon.ui.activities.PdfViewerActivity;

/**
 * Keeps the PDF viewer's own (file) pages in its web view; a link to anything else opens in the
 * app the user has for it.
 */
public class PdfWebViewClient extends WebViewClient {
    private final PdfViewerActivity activity;

    public PdfWebViewClient(PdfViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("file:") || url.startsWith("javascript:")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.d("PdfWebViewClient", "no app for " + url);
        }
        return true;
    }
}
