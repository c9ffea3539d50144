/*
 * Removes managed dialog 1009 and closes the activity when the no-network dialog's OK button is
 * clicked.
 */
package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

/**
 * OK of the no-network dialog: the app closes.
 */
public class NetworkErrorOkListener implements View.OnClickListener {

	private final StartActivity activity;

	public NetworkErrorOkListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1009);
		// Other handlers show a dialog only while errorDialog is null.
		this.activity.errorDialog = null;
		this.activity.finish();
	}
}
