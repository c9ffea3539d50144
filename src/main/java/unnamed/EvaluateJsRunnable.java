package unnamed;

import android.webkit.WebView;

import com.cybemex.geofencing.smart.activity.fragment.SmartWebViewFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartWebViewFragment$JavascripHandler;

/**
 * Runs a "javascript:" URL of the in-store web page's bridge in the page, on the UI thread.
 */
public class EvaluateJsRunnable implements Runnable {

	private final SmartWebViewFragment$JavascripHandler handler;
	private final String script;

	public EvaluateJsRunnable(SmartWebViewFragment$JavascripHandler handler, String script) {
		this.handler = handler;
		this.script = script;
	}

	@Override
	public void run() {
		WebView webView = SmartWebViewFragment.getWebView(handler.outerFragment);
		if (webView != null) {
			webView.loadUrl(script);
		}
	}
}
