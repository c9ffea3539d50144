package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cybemex.vva.activity.VoiceWebActivity;

/**
 * Loading progress and title of the voice screen's web page: the progress bar follows the load and
 * hides when it is complete, and the toolbar shows the page's title.
 */
public class WebChromeHandler extends WebChromeClient {

    private final VoiceWebActivity activity;

    public WebChromeHandler(VoiceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.progressBar != null) {
            activity.progressBar.setProgress(newProgress);
            activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (VoiceWebActivity.getTitleView(activity) != null && title != null) {
            VoiceWebActivity.getTitleView(activity).setText(title);
        }
    }
}
