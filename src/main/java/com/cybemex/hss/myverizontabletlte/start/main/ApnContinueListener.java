package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

/**
 * Continue of the APN routing failure dialog: the start page loads over the default network.
 */
public class ApnContinueListener implements View.OnClickListener {

	private final StartActivity activity;

	public ApnContinueListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1005);
		this.activity.errorDialog = null;
		this.activity.routeToDestination();
	}
}
