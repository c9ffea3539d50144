package com.cybemex.hss.myverizontabletlte.hybrid;

import android.content.DialogInterface;

/**
 * Choice of one of the picked contact's numbers: it is stored, without
 * dashes, as "selcontact" and the picker closes.
 */
public class ContactSelectListener implements DialogInterface.OnClickListener {

	private final ActivityContactsPicker activity;
	private final String[] phones;

	public ContactSelectListener(final ActivityContactsPicker activity, final String[] phones) {
		this.activity = activity;
		this.phones = phones;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (which >= 0 && which < this.phones.length && this.phones[which] != null) {
			this.activity.prefs.edit()
					.putString("selcontact", this.phones[which].replace("-", "")).commit();
		}
		this.activity.finish();
	}
}
