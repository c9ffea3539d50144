package com.cybemex.hss.myverizontabletlte.start.main;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of StartActivity's web view: the page (which has geolocation
 * enabled) is given the location when it asks.
 */
public class PageChromeClient extends WebChromeClient {

	private final StartActivity activity;

	public PageChromeClient(final StartActivity activity, final byte unused) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin,
			final GeolocationPermissions.Callback callback) {
		callback.invoke(origin, true, false);
	}
}
