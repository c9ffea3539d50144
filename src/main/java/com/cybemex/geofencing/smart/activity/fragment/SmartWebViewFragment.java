/*
 * Hosts a WebView that loads the URL passed under "WEBVIEW" and shows a loading dialog until the
 * page client reports the page finished. It also exposes a JavaScript bridge named "Android". The
 * bridge reads actionResult and the WebView through this class and asks it for JSON assets. The
 * back key is forwarded to a JavaScript function on the page and is not consumed.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.io.IOException;
import java.io.InputStream;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
public class SmartWebViewFragment extends Fragment implements View.OnKeyListener {

	private static final String TAG = "GeofencingWebViewFragment";
	/**
	 * Same request code that the bridge's scanAndPay passes to startActivityForResult.
	 */
	private static final int REQUEST_CODE = 2;	

	private WebView webView;
	private String webUrl="";
	/**
	 * Package-private so the bridge's getUPC can read it.
	 */
	String actionResult="";

	private boolean isWorkshopPage = false;

	public SmartWebViewFragment(){

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(com.cybemex.geofencing.smart.R.layout.smart_webview_fragment, container, false);
		view.setOnKeyListener(this);

		// Both values come from the arguments bundle, which must be set before the view is created
		// or getArguments() returns null.
		webUrl = getArguments().getString("WEBVIEW");

		actionResult = getArguments().getString("RESULT");

		SmartLogger.d(TAG,"Web Link: "+webUrl+ " actionResult: " + actionResult );

		webView = (WebView) view.findViewById(com.cybemex.geofencing.smart.R.id.geofencingWebView);
		initialize();

		return view;
	}

	/**
	 * Initialize the WebView.
	 */
	@SuppressLint("SetJavaScriptEnabled") @TargetApi(Build.VERSION_CODES.KITKAT)
	private void initialize() {

		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new SmartWebViewFragment$GeofenceWebViewClient(this, getActivity()));
		// Registered before loadUrl so the first page loaded already has the Android object.
		webView.addJavascriptInterface(new SmartWebViewFragment$JavascripHandler(this), "Android");
		webView.setInitialScale(1);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.loadUrl(webUrl);		
		// Shown after loading starts; the client's onPageFinished dismisses it through
		// removeMVMDialog.
		showGeoFencingDialog(2,"");

		//for debugging support
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
	}

	private void showGeoFencingDialog(int dialogCode, String msg) {
		try {
			// Any earlier dialog under the same tag is removed before the new one is shown, so one
			// tag maps to one dialog; exceptions are logged, not thrown.
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			Fragment prev = getFragmentManager().findFragmentByTag("geofencingDialog");
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);
			GeofencingDialog.newInstance(dialogCode, msg, null, null).show(ft, "geofencingDialog");
		} catch (Exception e) {
			SmartLogger.e(TAG, "Exception in showing Geofencing dialog "
					+ e.toString());
		}
	}

	public void removeMVMDialog() {
		try {
			Fragment prev = getFragmentManager().findFragmentByTag("geofencingDialog");
			if (prev != null) {
				((DialogFragment) prev).dismiss();
			}
		} catch (Exception e) {
			SmartLogger.e(TAG, "Exception in removing Geofencing dialog "
					+ e.toString());
		}
	}

	/**
	 * Returns the fragment's WebView.
	 */
	public static WebView getWebView(SmartWebViewFragment fragment) {
		return fragment.webView;
	}

	/**
	 * Reads the asset in a single read sized by available(), decodes it as UTF-8, and returns null
	 * on an IOException.
	 */
	public String loadJSONFromAsset(String fileName) {
		String json = null;
		try {

			InputStream is = getActivity().getAssets().open(fileName);

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();
			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Acts only on key release, so one press makes a single JavaScript call.
			if (event.getAction() != KeyEvent.ACTION_UP) break;
			if(isWorkshopPage){
				SmartLogger.d(TAG,"Back key from Workshop");
				webView.loadUrl("javascript:Screen.InStoreBack()");
			}else {
				SmartLogger.d(TAG,"Back key from Geofencing");
				webView.loadUrl("javascript:HWBackKeyPressed()");
			}
			break;
		}
		// Returning false leaves the event unconsumed, so other back handling still runs.
		return false;
	}


}
