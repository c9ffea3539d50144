package com.cybemex.hss.myverizontabletlte.sso;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;

import com.cybemex.hss.mvm.common.sso.SSOLoginClient;
import com.cybemex.hss.mvm.common.sso.SSOToken.SSOTokenEvent;
import com.cybemex.hss.mvm.common.sso.SSOToken.SSOTokenState;
import com.cybemex.hss.myverizontabletlte.start.main.StartActivity;

/**
 * Holds the SSO state of the start activity across relaunches and runs the
 * SSO token state machine: SSO_EVT_START asks the carrier SSO service for the
 * token on a background thread and arms a timeout; success stores the token,
 * failure or timeout raises showErrorAndExit. Either way the start activity
 * is told (through its main handler) to continue routing.
 */
public class RelaunchHolder {

	/** Message sent to StartActivity.mainHandler to continue routing. */
	public static final int MSG_ROUTE = 1;

	/** Time allowed for the SSO service to answer. */
	public static final long TOKEN_TIMEOUT = 30 * 1000L;

	public static String ssoToken = null;

	public static SSOTokenState ssoState = SSOTokenState.SSO_STATE_IDLE;

	/** Greater than zero once the SSO token could not be retrieved. */
	public static int showErrorAndExit = 0;

	/** Pending relaunch of the launcher activity, if one is armed. */
	public static PendingIntent relaunchIntent = null;

	/** Counts token requests so a late answer of an old request is ignored. */
	private static int requestId = 0;

	private static final Handler timerHandler = new Handler(Looper.getMainLooper());

	/** Sets the state machine back to idle with no error pending. */
	public static synchronized void initialize() {
		ssoState = SSOTokenState.SSO_STATE_IDLE;
		showErrorAndExit = 0;
	}

	/** Drops the token, any running request and the pending relaunch. */
	public static synchronized void reset() {
		requestId++;
		timerHandler.removeCallbacksAndMessages(null);
		ssoToken = null;
		ssoState = SSOTokenState.SSO_STATE_IDLE;
		showErrorAndExit = 0;
		relaunchIntent = null;
	}

	public static void dispatchEvent(final StartActivity activity, final SSOTokenEvent event) {
		dispatchEvent(activity, event, null);
	}

	private static synchronized void dispatchEvent(final StartActivity activity,
			final SSOTokenEvent event, final String token) {

		switch (event) {
		case SSO_EVT_START:
			if (ssoState != SSOTokenState.SSO_STATE_IDLE) {
				return;
			}
			ssoState = SSOTokenState.SSO_STATE_QUERY;
			final int request = ++requestId;
			timerHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (request == requestId) {
						dispatchEvent(activity, SSOTokenEvent.SSO_EVT_TIMER_C_EXP, null);
					}
				}
			}, TOKEN_TIMEOUT);
			new Thread(new Runnable() {
				@Override
				public void run() {
					requestToken(activity, request);
				}
			}).start();
			break;

		case SSO_EVT_TOKEN_SUCC:
			timerHandler.removeCallbacksAndMessages(null);
			ssoToken = token;
			ssoState = SSOTokenState.SSO_STATE_IDLE;
			showErrorAndExit = 0;
			continueRouting(activity);
			break;

		case SSO_EVT_TOKEN_FAIL:
		case SSO_EVT_TIMER_C_EXP:
		case SSO_EVT_TIMER_B_EXP:
			timerHandler.removeCallbacksAndMessages(null);
			requestId++;
			ssoState = SSOTokenState.SSO_STATE_IDLE;
			showErrorAndExit++;
			continueRouting(activity);
			break;

		case SSO_EVT_NOTIFICATION_RCVD:
		case SSO_EVT_ON_RESUME_CALLED:
			// a token that arrived while paused is picked up now
			if (ssoToken != null || showErrorAndExit > 0) {
				if (event == SSOTokenEvent.SSO_EVT_NOTIFICATION_RCVD) {
					continueRouting(activity);
				}
			}
			break;

		case SSO_EVT_ON_PAUSE_CALLED:
			// the request keeps running; its answer is routed on resume
			break;

		case SSO_EVT_DELETE_TOKEN:
			ssoToken = null;
			break;

		case SSO_EVT_EXIT:
			reset();
			if (activity != null) {
				activity.finish();
			}
			break;
		}
	}

	private static void requestToken(final StartActivity activity, final int request) {
		final String[] received = new String[1];
		try {
			SSOLoginClient client = new SSOLoginClient(activity.getApplicationContext(),
					(SSOLoginClient.TokenListener) null);
			client.setTimeout(TOKEN_TIMEOUT);
			SSOLoginClient.TokenResponse response = client.requestToken();
			if (response != null && response.getResultCode() == SSOLoginClient.ResultCode.success
					&& response.getTokenResult() != null) {
				received[0] = response.getTokenResult().token;
			}
		} catch (Exception e) {
			received[0] = null;
		}
		timerHandler.post(new Runnable() {
			@Override
			public void run() {
				if (request != requestId) {
					return;
				}
				if (received[0] != null && received[0].length() > 0) {
					dispatchEvent(activity, SSOTokenEvent.SSO_EVT_TOKEN_SUCC, received[0]);
				} else {
					dispatchEvent(activity, SSOTokenEvent.SSO_EVT_TOKEN_FAIL, null);
				}
			}
		});
	}

	/** Lets the start activity re-run its routing check while it is in front. */
	private static void continueRouting(final StartActivity activity) {
		if (activity != null && activity.isResumed && activity.mainHandler != null) {
			activity.mainHandler.sendEmptyMessage(MSG_ROUTE);
		}
	}
}
