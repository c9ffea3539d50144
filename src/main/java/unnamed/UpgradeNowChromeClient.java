/*
 * Dismisses the upgrade fragment's progress dialog once its web view reports full load progress.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cybemex.hss.myverizon.ui.fragments.support.UpgradeNowFragment;

/**
 * Closes the upgrade page's progress dialog once the page has loaded.
 */
public class UpgradeNowChromeClient extends WebChromeClient {

    private final UpgradeNowFragment fragment;

    public UpgradeNowChromeClient(UpgradeNowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // WebView reports progress from 0 to 100. The isAdded check skips a dialog that is not
        // shown, for example one already dismissed by the web view client's onPageFinished.
        if (newProgress == 100 && UpgradeNowFragment.getProgressDialog(fragment).isAdded()) {
            UpgradeNowFragment.getProgressDialog(fragment).dismissAllowingStateLoss();
        }
    }
}
