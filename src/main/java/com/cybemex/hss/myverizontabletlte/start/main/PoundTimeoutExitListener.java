package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

/**
 * Exit of the pound call time-out dialog: the pound request is dropped and the app closes.
 */
public class PoundTimeoutExitListener implements View.OnClickListener {

	private final StartActivity activity;

	public PoundTimeoutExitListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1008);
		this.activity.errorDialog = null;
		StartActivity.poundValue = null;
		this.activity.finish();
	}
}
