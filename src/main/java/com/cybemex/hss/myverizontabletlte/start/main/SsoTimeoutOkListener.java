/*
 * Removes managed dialog 1002 and closes the activity when that dialog's OK button is clicked.
 */
package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

/**
 * OK of the time-out dialog: the app closes.
 */
public class SsoTimeoutOkListener implements View.OnClickListener {

	private final StartActivity activity;

	public SsoTimeoutOkListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// LoadTimeoutRunnable shows dialog 1002 when the page load times out with no pound value
		// set.
		this.activity.removeDialog(1002);
		this.activity.errorDialog = null;
		this.activity.finish();
	}
}
