package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

/**
 * Exit of the APN routing failure dialog: the app closes.
 */
public class ApnExitListener implements View.OnClickListener {

	private final StartActivity activity;

	public ApnExitListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1005);
		this.activity.errorDialog = null;
		this.activity.finish();
	}
}
