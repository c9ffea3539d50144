/*
 * Lets JavaScript add a phone contact through the React Native bridge, asking for contact
 * permissions first when needed. addContactNumber builds two callbacks that capture the caller's
 * promise and stores them in fields. It then either runs the insert at once or asks the current
 * fragment for permissions, with this module as the listener. onRequestPermissionsResult later
 * runs one of the stored callbacks, and each call overwrites both fields, so a permission result
 * settles the most recent call's promise. The insert skips numbers already in the contacts and
 * otherwise writes a raw contact plus name and phone rows in one batch.
 */
package com.cybemex.mobilefirst.reactnative;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_CONTACTS;

import android.annotation.SuppressLint;
import android.content.ContentProviderOperation;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;

import java.util.ArrayList;

import unnamed.PermissionRequestListener;
import unnamed.PermissionResultListener;

public class MFReactAddContacts extends ReactContextBaseJavaModule implements PermissionRequestListener {

	/**
	 * Unique code for requesting read/write contacts permission
	 */
	private static final int MY_PERMISSIONS_REQUEST_CONTACTS = 1001;

	/**
	 * Perform add contact operation on permission granted
	 * <p>
	 * Initializing it in js bridge call
	 * {@link MFReactAddContacts#addContactNumber(String, String, Promise)}
	 */
	private Runnable addToContact;

	/**
	 * Perform Permission denied action
	 * <p>
	 * Initializing it in js bridge call
	 * {@link MFReactAddContacts#addContactNumber(String, String, Promise)}
	 */
	private Runnable pertmissionDeniedAction;

	public MFReactAddContacts(ReactApplicationContext reactContext) {
		super(reactContext);
	}

	/**
	 * @return true if given contact exists, otherwise false
	 */
	private boolean contactExists(ReactApplicationContext context, String number) {
		// Encoding keeps characters such as '+' or spaces from breaking the URI path; any returned
		// row counts as an existing contact.
		Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
		@SuppressLint("InlinedApi") final String[] projection = { ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME };
		Cursor cursor = context.getContentResolver().query(lookupUri, projection, null, null, null);
		try {
			if (cursor.moveToFirst()) {
				return true;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return false;
	}

	@NonNull
	@Override
	public String getName() {
		return "MVMReactNativeAddContactBridge";
	}

	@Override
	public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A single denied entry, in any position, runs the denied action and stops, so the insert
		// only runs when nothing was denied; an empty grantResults array also reaches the insert.
		// Every path returns true.
		for (int i = 0; i < grantResults.length; i++) {
			if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
				if (pertmissionDeniedAction != null)
					pertmissionDeniedAction.run();
				return true;
			}
		}
		if (addToContact != null)
			addToContact.run();
		return true;
	}

	@ReactMethod
	public void addContactNumber(final String number, final String name, final Promise promise) {
		// The current activity is cast to BaseActivity and its current fragment to
		// PermissionResultListener; with no fragment the promise is rejected with UNKNOWNERROR
		// before any callback is stored.
		final PermissionResultListener permissionResultListener = (PermissionResultListener) (((BaseActivity) getCurrentActivity()).getCurrentFragment());
		if (permissionResultListener == null) {
			promise.reject(ContactError.UNKNOWNERROR.toString(), ContactError.UNKNOWNERROR.getMessage());
			return;
		}

		// Captures number, name and promise so the promise can be settled now or after the
		// permission dialog; a number that already exists resolves true without writing anything.
		addToContact = () -> {
			if (contactExists(getReactApplicationContext(), number)) {
				promise.resolve(true);
				return;
			}
			String DisplayName = name;
			String MobileNumber = number;
			ArrayList<ContentProviderOperation> ops = new ArrayList<>();

			// This is index 0, the raw-contact insert's position in the batch; both data rows use
			// it as a back reference so they receive that new raw contact's ID.
			int rawContactInsertIndex = ops.size();
			// Null account type and name create a local raw contact that is not tied to any sync
			// account.
			ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
					.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
					.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());

			ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
					.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
					.withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, DisplayName).build());

			ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
					.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
					.withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, MobileNumber)
					.withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());

			try {
				// All three inserts are applied as one batch; success resolves true, and either
				// exception rejects with UNKNOWNERROR.
				getReactApplicationContext().getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
				promise.resolve(true);
			} catch (RemoteException e) {
				e.printStackTrace();
				promise.reject(ContactError.UNKNOWNERROR.toString(), ContactError.UNKNOWNERROR.getMessage());
			} catch (OperationApplicationException e) {
				e.printStackTrace();
				promise.reject(ContactError.UNKNOWNERROR.toString(), ContactError.UNKNOWNERROR.getMessage());
			}
		};

		pertmissionDeniedAction = () -> {
			promise.reject(ContactError.PERMISSIONDENIED.toString(), ContactError.PERMISSIONDENIED.getMessage());
		};

		// Runtime permission checks exist only from API 23 (M); below that, or when both
		// permissions are already granted, the insert runs immediately on the calling thread.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (getReactApplicationContext().checkSelfPermission(READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
				|| getReactApplicationContext().checkSelfPermission(WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED)) {
			// Passing this module as the listener routes the outcome back through
			// onRequestPermissionsResult, which picks one of the two stored callbacks.
			permissionResultListener.requestPermissions(new String[] { READ_CONTACTS, WRITE_CONTACTS }, MY_PERMISSIONS_REQUEST_CONTACTS, this);
		} else {
			addToContact.run();
		}
	}

	/**
	 * Each constant's code equals its name and is used as the promise rejection code; getMessage
	 * supplies the user-facing text, and every constant other than PERMISSIONDENIED gets the
	 * generic one.
	 */
	enum ContactError {
		PERMISSIONDENIED("PERMISSIONDENIED"), UNKNOWNERROR("UNKNOWNERROR");

		private String errorCode;

		ContactError(String errorCode) {
			this.errorCode = errorCode;
		}

		public String getMessage() {
			switch (this) {
				case PERMISSIONDENIED:
					return "Please change contacts permission in your App Settings";
				default:
					return "Unknown Error";
			}
		}

		@Override
		public String toString() {
			return errorCode;
		}
	}
}
