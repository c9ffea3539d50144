/*
 * Closes the activity from the firmware dialog's exit button, after removing managed dialog 1006.
 */
package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

/**
 * Exit of the modified firmware dialog: the app closes.
 */
public class FirmwareExitListener implements View.OnClickListener {

	private final StartActivity activity;

	public FirmwareExitListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1006);
		// Clearing errorDialog matters because other handlers only show a dialog while it is null.
		this.activity.errorDialog = null;
		this.activity.finish();
	}
}
