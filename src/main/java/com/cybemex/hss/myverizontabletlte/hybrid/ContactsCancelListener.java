package com.cybemex.hss.myverizontabletlte.hybrid;

import android.content.DialogInterface;

/**
 * The number choice was cancelled: the picker closes without a number.
 */
public class ContactsCancelListener implements DialogInterface.OnCancelListener {

	private final ActivityContactsPicker activity;

	public ContactsCancelListener(final ActivityContactsPicker activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(final DialogInterface dialog) {
		this.activity.finish();
	}
}
