package com.cybemex.hss.myverizontabletlte.start.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * UI-thread handler of StartActivity: message 0 hides the splash and shows
 * the page, 1 shows the splash, 2 loads the URL (or script) in msg.obj into
 * the web view.
 */
public class UiHandler extends Handler {

	public static final int MSG_HIDE_SPLASH = 0;
	public static final int MSG_SHOW_SPLASH = 1;
	public static final int MSG_LOAD_URL = 2;

	private final StartActivity activity;

	public UiHandler(final StartActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case MSG_HIDE_SPLASH:
			this.activity.showSplash(false);
			break;
		case MSG_SHOW_SPLASH:
			this.activity.showSplash(true);
			break;
		case MSG_LOAD_URL:
			if (this.activity.webView != null && msg.obj != null) {
				this.activity.webView.loadUrl((String) msg.obj);
			}
			break;
		default:
			super.handleMessage(msg);
		}
	}
}
