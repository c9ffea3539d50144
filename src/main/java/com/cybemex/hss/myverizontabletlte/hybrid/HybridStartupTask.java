package com.cybemex.hss.myverizontabletlte.hybrid;

import android.app.AlarmManager;
import android.content.Context;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;

import com.cybemex.hss.myverizontabletlte.common.receiver.ReceiverApnRefresh;
import com.cybemex.hss.myverizontabletlte.common.util.DeviceState;
import com.cybemex.hss.myverizontabletlte.start.main.StartActivity;

import unnamed.ApnUtils;

/**
 * Runs the start-up routing check of the hybrid client off the UI thread:
 * without a network it reports the network error; otherwise it routes the
 * traffic over the APN (on mobile data), arms the APN refresh alarm and hands
 * the routing result to StartActivity.onRoutingResult.
 */
public class HybridStartupTask extends AsyncTask<StartActivity, Void, Integer> {

	private static final int RESULT_NO_NETWORK = 0;
	private static final int RESULT_ROUTED = 1;
	private static final int RESULT_ROUTE_FAILED = 2;

	private static final String ROUTE_HOST = "mobile.example";

	private StartActivity activity;

	@Override
	protected Integer doInBackground(final StartActivity... params) {
		this.activity = params[0];
		final Context context = this.activity.getApplicationContext();

		if (!DeviceState.isNetworkAvailable(context)) {
			return RESULT_NO_NETWORK;
		}
		ApnUtils.setRouteHost(ROUTE_HOST);
		final boolean routed = ApnUtils.startApn(context);
		if (routed && !DeviceState.isWifiConnected(context)) {
			armApnRefresh(context);
		}
		return routed ? RESULT_ROUTED : RESULT_ROUTE_FAILED;
	}

	@Override
	protected void onPostExecute(final Integer result) {
		if (this.activity == null || this.activity.isFinishing()) {
			return;
		}
		if (result == RESULT_NO_NETWORK) {
			if (StartActivity.poundValue != null) {
				this.activity.forwardPoundToIvr(StartActivity.poundValue, "NO_NETWORK", "Y");
			} else if (this.activity.errorDialog == null && this.activity.isResumed) {
				this.activity.showDialog(1009);
			}
			return;
		}
		this.activity.onRoutingResult(result == RESULT_ROUTED);
	}

	/** First alarm of ReceiverApnRefresh, which then re-arms itself every 30 s. */
	private static void armApnRefresh(final Context context) {
		if (ReceiverApnRefresh.apnRefreshIntent != null) {
			return;
		}
		ReceiverApnRefresh.apnRefreshIntent = PendingIntent.getBroadcast(context, 0,
				new Intent(context, ReceiverApnRefresh.class),
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		final AlarmManager alarmMgr = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (30 * 1000),
				ReceiverApnRefresh.apnRefreshIntent);
	}
}
