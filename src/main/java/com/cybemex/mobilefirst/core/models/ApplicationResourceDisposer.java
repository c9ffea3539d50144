/*
 * Disposable decorator that runs the wrapped disposable and then clears the deep-linking entry in
 * the "MVMSettings" shared preferences.
 */
package com.cybemex.mobilefirst.core.models;

import android.content.Context;

public class ApplicationResourceDisposer implements Disposable {

	public static final String KEY_DEEPLINKING = "deep_linking";
	public static final String MVM_SETTINGS_PREFERENCES_KEY = "MVMSettings";

	private final android.app.Application application;
	private final Disposable disposable;

	public ApplicationResourceDisposer(android.app.Application application,
			Disposable disposable) {
		this.application = application;
		this.disposable = disposable;
	}

	@Override
	public void dispose() {
		disposable.dispose();
		// Putting null for a key removes that key; commit writes synchronously, and its result is
		// ignored.
		application
			.getSharedPreferences(ApplicationResourceDisposer.MVM_SETTINGS_PREFERENCES_KEY, Context.MODE_PRIVATE)
			.edit()
			.putString(KEY_DEEPLINKING, null)	
			.commit();
	}

}
