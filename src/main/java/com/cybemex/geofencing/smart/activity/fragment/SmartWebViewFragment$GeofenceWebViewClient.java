package com.cybemex.geofencing.smart.activity.fragment;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.geofencing.smart.utils.SmartLogger;

// WebViewClient that removes the loading dialog once a page has loaded.
public class SmartWebViewFragment$GeofenceWebViewClient extends WebViewClient {

	final SmartWebViewFragment outerFragment;

	/**
	 * Holds the fragment so page-load events can dismiss its dialog.
	 */
	public SmartWebViewFragment$GeofenceWebViewClient(SmartWebViewFragment fragment, Context packageContext) {
		super();
		outerFragment = fragment;
	}

	/**
	 * Dismisses the loading dialog when the page has finished loading.
	 * 
	 * @param view
	 *            The {@code WebView} to which this client is attached.
	 * @param url
	 *            The {@code String} URL of the page that has finished loading.
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Runs after every finished load, including later navigations. It does nothing if no
		// dialog is showing.
		outerFragment.removeMVMDialog();

		SmartLogger.d("GeofencingWebViewFragment","onPageFinished..!");
	}

}
