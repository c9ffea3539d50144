/*
 * Lets the user choose one of a picked contact's phone numbers and stores it under "selcontact" in
 * the "DataMeterWidgetPrefs" preferences. onCreate loads the preferences and starts ContactsLoader
 * on a new thread. onActivityResult handles a PICK_CONTACT result by querying every phone row for
 * the contact. With several numbers it shows a choice dialog handled by ContactSelectListener and
 * ContactsCancelListener; with one it saves that number without hyphens and finishes. A non-OK
 * result finishes immediately.
 */
package com.cybemex.hss.myverizontabletlte.hybrid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.cybemex.hss.myverizontabletlte.R;

import java.util.ArrayList;

/**
 * Lets the user pick one of a contact's phone numbers and stores it in
 * preferences.
 */
public class ActivityContactsPicker extends Activity {

	/**
	 * Set in onCreate, which runs before any activity result can arrive.
	 */
	SharedPreferences prefs = null;

	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		Cursor contacts = null;

		final String result = "onActivityResult: " + resultCode
				+ " requestCode: " + requestCode + " data: " + data;

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case ActivityContactsPicker.PICK_CONTACT:
				ArrayList<String> phones = new ArrayList<String>();
				String num = "";
				try {
					Uri uriContact = data.getData();
					// The contact id is taken from the last path segment of the returned contact
					// URI.
					String contactId = uriContact.getLastPathSegment();

					contacts = getContentResolver().query(
							ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
							new String[] { contactId }, null);

					int numIdx = contacts
							.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA);

					// The loop leaves num holding the last number read, which is the one saved
					// when only a single number exists.
					if (contacts.moveToFirst()) {
						num = "";
						while (!contacts.isAfterLast()) {
							num = contacts.getString(numIdx);
							phones.add(num);
							contacts.moveToNext();
						}
					}

				} catch (Exception e) {
				} finally {
					// Runs after a failed query too, so the dialog-or-save decision is always
					// made, even with an empty list.
					if (contacts != null)
						contacts.close();

					final String[] numbers = new String[phones.size()];
					phones.toArray(numbers);
					// Holds the same numbers as numbers: one array labels the dialog items, the
					// other is handed to the selection listener.
					final String phone[] = phones
							.toArray(new String[phones.size()]);
					AlertDialog.Builder builder = new AlertDialog.Builder(this);

					builder.setTitle("Choose a number");
					builder.setItems(numbers,
							new ContactSelectListener(this,  phone));
					AlertDialog alert = builder.create();
					if (phones.size() > 1) {
						alert.setOnCancelListener(new ContactsCancelListener(this));
						alert.show();
					} else {
						// Hyphens are removed before saving, so "123-4567" is stored as "1234567".
						// With zero numbers nothing is saved and the activity just finishes.
						String nosplcharfill = num.toString().replace(
								"-", "");
						String actfill = "fill " + nosplcharfill + " to ";
						if (!phones.isEmpty())
							prefs.edit().putString("selcontact", nosplcharfill)
									.commit();
						finish();
					}
					int Len = num.length();
				}

				break;
			}
		} else {
			finish();
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activityresultparent);
		
		prefs = this.getApplicationContext().getSharedPreferences(
				"DataMeterWidgetPrefs", Context.MODE_PRIVATE);

		new Thread(new ContactsLoader(this)).start();
	}

	/**
	 * A result with RESULT_OK but any other request code falls through the switch, and the
	 * activity stays open.
	 */
	public static final int PICK_CONTACT = 55555;
}
