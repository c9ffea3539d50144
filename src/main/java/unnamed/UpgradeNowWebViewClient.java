package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.hss.myverizon.ui.fragments.support.UpgradeNowFragment;

/**
 * Keeps the links of the upgrade page in the screen's web view, remembering the last one opened,
 * and closes the progress dialog when a page has loaded.
 */
public class UpgradeNowWebViewClient extends WebViewClient {

    private final UpgradeNowFragment fragment;

    public UpgradeNowWebViewClient(UpgradeNowFragment fragment, String linkUrl) {
        this.fragment = fragment;
        if (linkUrl != null) {
            UpgradeNowFragment.setLinkUrl(fragment, linkUrl);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        UpgradeNowFragment.setLinkUrl(fragment, url);
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (UpgradeNowFragment.getProgressDialog(fragment).isAdded()) {
            UpgradeNowFragment.getProgressDialog(fragment).dismissAllowingStateLoss();
        }
    }
}
