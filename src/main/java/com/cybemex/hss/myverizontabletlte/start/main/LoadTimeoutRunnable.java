package com.cybemex.hss.myverizontabletlte.start.main;

/**
 * Fires StartActivity.loadTimeout after the start page was posted: if the
 * page has still not replaced the splash, loading stops and the pound
 * timeout (pound launch) or time-out dialog is shown.
 */
public class LoadTimeoutRunnable implements Runnable {

	private final StartActivity activity;

	public LoadTimeoutRunnable(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (this.activity.isFinishing() || !StartActivity.splashShowing) {
			return;
		}
		if (this.activity.webView != null) {
			this.activity.webView.stopLoading();
		}
		if (this.activity.errorDialog == null && this.activity.isResumed) {
			this.activity.showDialog(StartActivity.poundValue != null ? 1008 : 1002);
		}
	}
}
