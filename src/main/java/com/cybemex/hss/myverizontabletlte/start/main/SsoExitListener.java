package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

import com.cybemex.hss.myverizontabletlte.sso.RelaunchHolder;

/**
 * Exit of the SSO-not-found dialog: the SSO request is dropped and the app closes.
 */
public class SsoExitListener implements View.OnClickListener {

	private final StartActivity activity;

	public SsoExitListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1003);
		this.activity.errorDialog = null;
		RelaunchHolder.reset();
		this.activity.finish();
	}
}
