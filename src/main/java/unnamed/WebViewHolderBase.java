package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A web view the session recorder tracks. The view is held weakly, so tracking never keeps a
 * closed screen's web view alive; getWebView gives null once it is gone.
 */
public class WebViewHolderBase implements Callbacks {
    private final WeakReference<WebView> webViewReference;

    public WebViewHolderBase(WebView webView) {
        this.webViewReference = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webViewReference.get();
    }
}
