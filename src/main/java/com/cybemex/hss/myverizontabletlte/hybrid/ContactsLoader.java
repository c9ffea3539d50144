package com.cybemex.hss.myverizontabletlte.hybrid;

import android.content.Intent;
import android.provider.ContactsContract;

/**
 * Opens the system contact picker for ActivityContactsPicker; the picked
 * contact comes back to its onActivityResult (PICK_CONTACT).
 */
public class ContactsLoader implements Runnable {

	private final ActivityContactsPicker activity;

	public ContactsLoader(final ActivityContactsPicker activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
				ContactsLoader.this.activity.startActivityForResult(intent, ActivityContactsPicker.PICK_CONTACT);
			}
		});
	}
}
