/*
 * Passes a WebView to WebViewHolderBase, adding no behavior of its own.
 */
package unnamed;

import android.webkit.WebView;

public class WebViewWrapper extends WebViewHolderBase {
    public WebViewWrapper(WebView webView) {
        super(webView);
    }
}
