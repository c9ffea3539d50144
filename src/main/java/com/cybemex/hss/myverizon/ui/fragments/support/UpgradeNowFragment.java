/*
 * Loads a web page in a WebView. init reads the link under "openWebViewLink" from the page's
 * "scrnMsgMap", clears the cache, turns on JavaScript, loads the link with custom web and chrome
 * clients, and shows a cancelable progress dialog. Those clients reach the dialog and linkUrl
 * through the static accessors. Attaching calls refreshHome and detaching calls onRefresh on the
 * host HomeActivity, and back presses step back through web history first.
 */
package com.cybemex.hss.myverizon.ui.fragments.support;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.ui.activities.HomeActivity;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DataWrapper;
import unnamed.ProgressDialog;
import unnamed.UpgradeNowChromeClient;
import unnamed.UpgradeNowWebViewClient;

public class UpgradeNowFragment extends BaseFragment2 {

	WebView webView;
	private ProgressDialog dialog = new ProgressDialog();
	WebChromeClient webChromeClient = new UpgradeNowChromeClient(this);
	/**
	 * Written only through setLinkUrl; nothing in this class reads it.
	 */
	private String linkUrl = "";

	// Accessors used by the web view clients.
	public static ProgressDialog getProgressDialog(UpgradeNowFragment upgradeNowFragment) {
		return upgradeNowFragment.dialog;
	}

	public static String setLinkUrl(UpgradeNowFragment upgradeNowFragment, String linkUrl) {
		upgradeNowFragment.linkUrl = linkUrl;
		return linkUrl;
	}

	@Override
	protected int getLayoutView() {
		return R.layout.web_view;
	}

	@Override
	protected void onPhoneLayout(View view) {
		super.onPhoneLayout(view);
		init(view);
	}

	private void init(View view) {
		webView = (WebView) view.findViewById(R.id.webview);
		DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
		// Unchecked cast: the page data must hold a String-to-String map under this key, or the
		// get below throws a NullPointerException.
		Map<String, String> scrnMsgMap = (Map<String, String>) dataWrapper.page
				.getPageData().get("scrnMsgMap");
		webView.clearCache(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(scrnMsgMap.get("openWebViewLink"));
		webView.setWebViewClient(new UpgradeNowWebViewClient(this, null));
		webView.setWebChromeClient(webChromeClient);

		// The same dialog instance, created with the fragment, is shown again on every init.
		dialog.show(getFragmentManager(), "upgrade_now");
		dialog.setCancelable(true);
	}

	@Override
	public void reloadData(PageResult pageResult) {
		DataWrapper dataWrapper = (DataWrapper) pageResult;
		setDataWrapper(dataWrapper);
		// Reruns init, so the WebView loads the new wrapper's link and the progress dialog is
		// shown again.
		onPhoneLayout(getView());

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must be a HomeActivity, or this cast throws a ClassCastException.
		bindHome();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		unbindHome();
	}

	@Override
	public void onBackPressed() {
		// webView stays null until init runs, so a back press before layout goes straight to the
		// base handling.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	private void bindHome() {
		((HomeActivity) getActivity()).refreshHome();
	}

	private void unbindHome() {
		((HomeActivity) getActivity()).onRefresh();
	}

}
