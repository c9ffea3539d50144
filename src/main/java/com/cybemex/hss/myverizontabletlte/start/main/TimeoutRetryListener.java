package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

import com.cybemex.hss.myverizontabletlte.sso.RelaunchHolder;

/**
 * Continue of the SSO redirect error dialog: the SSO token is asked for again.
 */
public class TimeoutRetryListener implements View.OnClickListener {

	private final StartActivity activity;

	public TimeoutRetryListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1004);
		this.activity.errorDialog = null;
		RelaunchHolder.initialize();
		this.activity.routeToDestination();
	}
}
