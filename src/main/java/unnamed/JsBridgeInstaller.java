/*
 * Adds and removes a JavascriptBridge on a WebView under the name "CSJavascriptBridge". Both calls
 * act only when the WebView's settings have JavaScript enabled.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebView;

import com.google.android.agera.Reservoir;

public class JsBridgeInstaller {

    public final ViewModel eventTracker;
    public final Reservoir<AnalyticsEvent.Builder2> sessionRepository;
    public final ReplayComponents clientSettings;

    public JsBridgeInstaller(ReplayComponents clientSettings,
                             ViewModel eventTracker,
                             Reservoir<AnalyticsEvent.Builder2> sessionRepository) {
        this.clientSettings = clientSettings;
        this.eventTracker = eventTracker;
        this.sessionRepository = sessionRepository;
    }

    public void removeBridge(final WebView webView) {
        if (webView.getSettings().getJavaScriptEnabled()) {
            // Must use the same interface name as installBridge, or the bridge added there would
            // not be removed.
            webView.removeJavascriptInterface("CSJavascriptBridge");
        }
    }

    @SuppressLint("AddJavascriptInterface")
    public void installBridge(final WebView webView, Activity activity, ScreenTracker2 screenTracker2) {
        if (webView.getSettings().getJavaScriptEnabled()) {
            // The WebView's ViewInfo is computed at install time and passed to the bridge along
            // with the activity, screen tracker and the three injected dependencies.
            final ViewInfo parent = ViewInfoUtils.toViewInfo(webView);
            // addJavascriptInterface exposes the bridge object to scripts in pages this WebView
            // loads, under the given name.
            webView.addJavascriptInterface(new JavascriptBridge(parent,
                    activity,
                    screenTracker2,
                    this.clientSettings,
                    this.eventTracker,
                    this.sessionRepository), "CSJavascriptBridge");
        }
    }
}
