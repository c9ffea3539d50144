package unnamed;

import android.webkit.JavascriptInterface;

import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.ui.activities.PdfViewerActivity;

/**
 * What the PDF viewer's page tells the screen: the page shown, for the "page of count" label.
 */
public class PdfJsBridge {
    private final PdfViewerActivity activity;

    public PdfJsBridge(PdfViewerActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onPageChanged(final int page, final int count) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VZWTextView label = (VZWTextView) activity.findViewById(R.id.page_label);
                if (label != null) {
                    label.setText(page + " / " + count);
                }
            }
        });
    }
}
