package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

import com.cybemex.hss.myverizontabletlte.sso.RelaunchHolder;

/**
 * Continue of the SSO-not-found dialog: the SSO token is asked for again.
 */
public class SsoRetryListener implements View.OnClickListener {

	private final StartActivity activity;

	public SsoRetryListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1003);
		this.activity.errorDialog = null;
		RelaunchHolder.initialize();
		this.activity.routeToDestination();
	}
}
