package com.cybemex.hss.myverizontabletlte.start.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler of StartActivity: message 1 (RelaunchHolder.MSG_ROUTE)
 * re-runs the routing check, message 2 shows the dialog whose id is in arg1.
 */
public class MainHandler extends Handler {

	public static final int MSG_ROUTE = 1;
	public static final int MSG_SHOW_DIALOG = 2;

	private final StartActivity activity;

	public MainHandler(final StartActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		if (this.activity.isFinishing()) {
			return;
		}
		switch (msg.what) {
		case MSG_ROUTE:
			this.activity.routeToDestination();
			break;
		case MSG_SHOW_DIALOG:
			if (this.activity.errorDialog == null && this.activity.isResumed) {
				this.activity.showDialog(msg.arg1);
			}
			break;
		default:
			super.handleMessage(msg);
		}
	}
}
