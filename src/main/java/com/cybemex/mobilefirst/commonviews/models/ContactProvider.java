/*
 * Lets a caller ask for a contact, delivered later through the given callback.
 */
package com.cybemex.mobilefirst.commonviews.models;

import com.cybemex.mobilefirst.core.models.Callback;

public interface ContactProvider {
	public void pickContact(final Callback<Contact> callback);
}
