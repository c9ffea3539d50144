package unnamed;

import android.webkit.WebView;

public class BridgeWebView extends WebViewHolderBase {

    /**
     * Creates a bridge to a {@code webView}.
     *
     * @param webView
     *            The {@code webView} to connect to.
     */
    public BridgeWebView(final WebView webView) {
        // All behaviour comes from WebViewHolderBase; this class only exposes the constructor.
        super(webView);
    }
}
