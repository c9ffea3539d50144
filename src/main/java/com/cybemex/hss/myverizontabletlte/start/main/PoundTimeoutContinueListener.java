package com.cybemex.hss.myverizontabletlte.start.main;

import android.view.View;

/**
 * Continue of the pound call time-out dialog: the dialed call goes on to the IVR.
 */
public class PoundTimeoutContinueListener implements View.OnClickListener {

	private final StartActivity activity;

	public PoundTimeoutContinueListener(final StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.removeDialog(1008);
		this.activity.errorDialog = null;
		if (StartActivity.poundValue != null) {
			this.activity.forwardPoundToIvr(StartActivity.poundValue, "DIALOG_POUND_TIMEOUT", "Y");
		} else {
			this.activity.finish();
		}
	}
}
