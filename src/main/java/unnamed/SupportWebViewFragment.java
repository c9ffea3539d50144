/*
 * Shows support content as a full-screen web page. newInstance stores the screen model in the
 * arguments, loadFragmentArguments reads it into webViewModel, and initFragment then configures
 * the WebView and loads the model's URL. Arguments must therefore be loaded before initFragment
 * runs. The nested client keeps links inside the WebView, and back navigation walks the WebView's
 * history before falling back to the fragment's default handling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.mfsupport.models.SupportWebViewModel;

import java.util.Map;

public class SupportWebViewFragment extends BaseFragment {

    SupportWebViewModel webViewModel;

    protected Action primaryAction = null;
    protected Action secondaryAction = null;
    WebView webView = null;

    public SupportWebViewFragment() {
        super();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        return super.getAdditionalInfoForAnalytics();
    }

    /**
     * Call newInstance to create a new instance of the fragment.
     *
     * @return the new fragment
     */
    public static SupportWebViewFragment newInstance(
            Parcelable screenModel) {
        SupportWebViewFragment fragment;
        Bundle bundle = new Bundle();
        fragment = new SupportWebViewFragment();
        bundle.putParcelable("SupportWebViewFragment", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @see com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment#
     * loadFragmentArguments()
     */
    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            webViewModel = getArguments().getParcelable(
                    "SupportWebViewFragment");

        }
    }

    /**
     * @see BaseFragment#getLayout()
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_support_webview;
    }

    /**
     * Inject dependencies
     *
     */
    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View root) {
        super.initFragment(root);

        webView = (WebView) root.findViewById(R.id.fragment_support_webview);
        // Passing true clears the disk cache too, so the page is fetched again each time the
        // fragment is set up.
        webView.clearCache(true);
        webView.setWebViewClient(new SupportWebViewClient());

        WebSettings ws = webView.getSettings();
        // JavaScript and DOM storage are switched on for whatever page the model's URL loads.
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);

        // prepareUrl only logs the URL and returns it unchanged.
        String url = prepareUrl(webViewModel.getUrl());

        webView.loadUrl(url);
    }

    private String prepareUrl(String url) {
        MobileFirstApplication.getLogHandler().d("openSupportWebView", "Load url:" + url);
        return url;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; only when there is none does the fragment
        // itself handle back.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    class SupportWebViewClient extends WebViewClient {
        private SupportWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every requested URL is loaded into this same view, and returning true marks the
            // navigation as handled, so links stay inside the fragment.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }
    }

    /**
     * @see BaseFragment#getPageType()
     */
    @Override
    public String getPageType() {
        // The same string is used as the log tag in prepareUrl.
        return "openSupportWebView";
    }

}
