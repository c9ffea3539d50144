package com.cybemex.geofencing.smart.activity.fragment;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.cybemex.geofencing.smart.utils.SmartLogger;

import unnamed.EvaluateJsRunnable;

/**
 * Javascript native call implementation  
 */
public class SmartWebViewFragment$JavascripHandler {

	public final SmartWebViewFragment outerFragment;

	public SmartWebViewFragment$JavascripHandler(SmartWebViewFragment fragment) {
		outerFragment = fragment;
	}

	/**
	 * Scan and Pay from Workshop Zone
	 */
	@JavascriptInterface
	public void scanAndPay(String jsonData) {
		SmartLogger.i("GeofencingWebViewFragment", "scan and pay from JavascripHandler");
		Toast.makeText(outerFragment.getActivity(), "scan and pay",
				Toast.LENGTH_SHORT).show();
		Intent intent = new Intent("com.cybemex.geofencing.barcodescanner.SCAN");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// Uses request code 2, the same value as REQUEST_CODE. The scan result comes back to
		// outerFragment's onActivityResult.
		outerFragment.startActivityForResult(intent, 2);
	}

	/**
	 * Adding callback from Website to reload store view home page
	 */
	@JavascriptInterface
	public void loadStoreViewHome() {
		SmartLogger.d("GeofencingWebViewFragment", "loadStoreViewHome()");
		outerFragment.getFragmentManager().popBackStack();
	}

	/**
	 * Responds with the store status read from a local JSON asset.
	 */
	@JavascriptInterface
	public void getInStoreStatus() {
		// If the asset cannot be read, null is concatenated, so the page receives
		// storeStatusResponse(null).
		String jsonStoreStatusResponse = outerFragment.loadJSONFromAsset("storestatus.json");
		SmartLogger.d("GeofencingWebViewFragment", "getInStoreStatus() : " + jsonStoreStatusResponse);
		loadWebViewURL("javascript:storeStatusResponse("
				+ jsonStoreStatusResponse + ")");
	}

	/**
	 * Responds with the store promotions read from a local JSON asset.
	 */
	@JavascriptInterface
	public void getStorePromotions() {
		// The asset text is inserted raw as a JavaScript argument, so it must be a valid script
		// expression.
		String jsonPromotionsResponse = outerFragment.loadJSONFromAsset("sampleGeoFenc.json");
		SmartLogger.d("GeofencingWebViewFragment", "getStorePromotions() : " + jsonPromotionsResponse);
		loadWebViewURL("javascript:getPromotionsResponse("
				+ jsonPromotionsResponse + ")");
	}

	/**
	 * Passes the action result to the page's loadProduct().
	 */
	@JavascriptInterface
	public void getUPC() {
		SmartLogger.d("GeofencingWebViewFragment", "getUPC");
		// Escape the value so it stays inside the JavaScript string literal
		String upc = String.valueOf(outerFragment.actionResult).replace("\\", "\\\\").replace("'", "\\'");
		// Example: "a'b" becomes loadProduct('a\'b'). A null actionResult becomes
		// loadProduct('null').
		loadWebViewURL("javascript:loadProduct('" + upc + "')");
	}

	/**
	 * Loading webview URL on Main UI thread.
	 */
	private void loadWebViewURL(String webUrlString) {
		// @JavascriptInterface methods are not called on the UI thread, so the script is posted to
		// it. Nothing runs when the WebView is null.
		if (SmartWebViewFragment.getWebView(outerFragment) != null) {
			outerFragment.getActivity().runOnUiThread(new EvaluateJsRunnable(this, webUrlString));
		}
	}
}
