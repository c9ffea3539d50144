/*
 * Closes the activity from the unknown-error dialog's OK button, dismissing whatever dialog
 * errorDialog holds first.
 */
package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

/**
 * OK of the unknown-error dialog: the app closes.
 */
public class DefaultErrorOkListener implements View.OnClickListener {

	private final StartActivity activity;

	public DefaultErrorOkListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// The field is cleared after dismissing because other handlers only show a dialog while
		// errorDialog is null.
		if (this.activity.errorDialog != null) {
			this.activity.errorDialog.dismiss();
			this.activity.errorDialog = null;
		}
		this.activity.finish();
	}
}
