package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

import com.cybemex.hss.myverizontabletlte.sso.RelaunchHolder;

/**
 * Continue of the SSO failure dialog: the app goes on without an SSO token.
 */
public class SsoErrorContinueListener implements View.OnClickListener {

	private final StartActivity activity;

	public SsoErrorContinueListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1001);
		this.activity.errorDialog = null;
		RelaunchHolder.showErrorAndExit = 0;
		StartActivity.bypassSso = true;
		this.activity.routeToDestination();
	}
}
