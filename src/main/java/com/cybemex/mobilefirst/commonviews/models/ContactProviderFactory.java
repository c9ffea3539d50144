/*
 * Creates a fragment-based ContactProvider, sets the requesting fragment as its result listener
 * and adds it to that fragment's manager without a view container.
 */
package com.cybemex.mobilefirst.commonviews.models;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.FragmentContactProvider;
import com.cybemex.mobilefirst.core.models.Callback;

public class ContactProviderFactory {
	public <T extends Fragment & Callback<Contact>> ContactProvider pickContact(final T contactPickerListener) {
		return getContactProvider(contactPickerListener);
	}

	/**
	 * The listener fragment must be attached, since getFragmentManager returns null otherwise.
	 * commitAllowingStateLoss avoids an exception if state is already saved, and the add runs
	 * asynchronously, so the returned provider may not be attached yet.
	 */
	protected <T extends Fragment & Callback<Contact>> ContactProvider getContactProvider(
			final T contactPickerListener) {
		final FragmentContactProvider contactProvider = FragmentContactProvider.newInstance();
		contactProvider.setListener(contactPickerListener);
		final FragmentManager fragmentManager = contactPickerListener.getFragmentManager();
		fragmentManager.beginTransaction()
				.add(contactProvider, FragmentContactProvider.TAG)
				.commitAllowingStateLoss();
		return contactProvider;
	}
}
