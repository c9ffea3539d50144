package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

/**
 * Continue of the modified firmware dialog: the start page loads anyway.
 */
public class FirmwareContinueListener implements View.OnClickListener {

	private final StartActivity activity;

	public FirmwareContinueListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1006);
		this.activity.errorDialog = null;
		this.activity.routeToDestination();
	}
}
