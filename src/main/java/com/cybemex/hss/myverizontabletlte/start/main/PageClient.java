package com.cybemex.hss.myverizontabletlte.start.main;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.hss.myverizontabletlte.common.util.DeviceState;

/**
 * Web view client of StartActivity: page tasks sent as
 * 'http://jshandler:executeTask:task:json' go to StartActivity.executeTask,
 * phone/mail/sms links open their apps, a loaded page gets the JavaScript
 * helpers and replaces the splash, and a load error shows the error dialog
 * (or forwards a pound call to the IVR).
 */
public class PageClient extends WebViewClient {

	private static final String TASK_PREFIX = "http://jshandler:executeTask:";

	private final StartActivity activity;

	public PageClient(final StartActivity activity, final byte unused) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		if (url == null) {
			return false;
		}
		if (url.startsWith(TASK_PREFIX)) {
			final String task = url.substring(TASK_PREFIX.length());
			final int sep = task.indexOf(':');
			if (sep < 0) {
				this.activity.executeTask(task, null);
			} else {
				this.activity.executeTask(task.substring(0, sep), task.substring(sep + 1));
			}
			return true;
		}
		if (url.startsWith("tel:")) {
			try {
				this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
			} catch (Exception e) {
			}
			return true;
		}
		if (url.startsWith("mailto:") || url.startsWith("sms:") || url.startsWith("market:")) {
			try {
				this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
			}
			return true;
		}
		return false;
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		this.activity.injectJavascript();
		this.activity.showSplash(false);
	}

	@Override
	public void onReceivedError(final WebView view, final int errorCode,
			final String description, final String failingUrl) {
		if (StartActivity.poundValue != null) {
			this.activity.forwardPoundToIvr(StartActivity.poundValue, "DIALOG_PAGE_ERROR", "Y");
			return;
		}
		if (this.activity.errorDialog == null && this.activity.isResumed) {
			this.activity.showDialog(DeviceState.isNetworkAvailable(this.activity) ? 1000 : 1009);
		}
	}
}
