package com.cybemex.hss.myverizontabletlte.start.main;

import android.content.DialogInterface;

/**
 * Choice of one of a picked contact's numbers: the number, without dashes,
 * is filled into the page field StartActivity.contactFieldId names.
 */
public class ContactNumberChooser implements DialogInterface.OnClickListener {

	private final StartActivity activity;
	private final CharSequence[] items;

	public ContactNumberChooser(final StartActivity activity, final CharSequence[] items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (which < 0 || which >= this.items.length || this.activity.webView == null) {
			return;
		}
		String s = this.items[which].toString().replace("-", "");

		// Escape characters that would end the JavaScript string literal
		s = s.replace("\\", "\\\\").replace("'", "\\'");
		final String fieldId = String.valueOf(StartActivity.contactFieldId).replace("\\", "\\\\").replace("'", "\\'");

		this.activity.webView.loadUrl("javascript:$('#" + fieldId + "').val('" + s + "');");
	}
}
