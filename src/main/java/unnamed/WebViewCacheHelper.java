package unnamed;

import android.webkit.WebView;

public class WebViewCacheHelper {

    /**
     * Tracks the given WebView through a {@link WebViewWrapper}.
     *
     * @param webview the WebView to track
     */
    public static void trackWebViewLoad(WebView webview) {
        // Does nothing until the registry is initialized. Each call adds a new wrapper.
        if (DependencyRegistry.isInitialized()) {
            WebViewWrapper wrapper = new WebViewWrapper(webview);
            DependencyRegistry.getDependencies().getEventRepositoryHolder().add(wrapper);
        }
    }

    /**
     * Tracks the given WebView through a {@link BridgeWebView}.
     *
     * @param webview the WebView to track
     */
    public static void trackWebViewUpdate(WebView webview) {
        // Like trackWebViewLoad, but wraps the view in a BridgeWebView.
        if (DependencyRegistry.isInitialized()) {
            BridgeWebView bridge = new BridgeWebView(webview);
            DependencyRegistry.getDependencies().getEventRepositoryHolder().add(bridge);
        }
    }
}
