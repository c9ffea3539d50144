/*
 * Holds a phone number (mdn) with an optional description and delete action, and formats the
 * number through Formattable steps added with accept. formatNumber threads the number through each
 * step in order, while isValid checks the raw, unformatted number. Only mdn, description and
 * deleteAction go into a Parcel or take part in equals and hashCode; the formatter list does
 * neither.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Formattable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class Contact implements Parcelable {
	/**
	 * Both bounds are inclusive in hasValidLength: 10 and 20 characters pass, 9 and 21 fail.
	 */
	public static final int MIN_MDN_LENTH = 10;
	public static final int MAX_MDN_LENTH = 20;

	@NonNull
	private final String mdn;
	@Nullable
	private String description;
	private Action deleteAction;
	@NonNull
	private List<Formattable> formattables = new ArrayList<>();

	public static final Creator<Contact> CREATOR = new Creator<Contact>() {
		@Override
		public Contact createFromParcel(Parcel parcel) {
			return new Contact(parcel);
		}

		@Override
		public Contact[] newArray(int size) {
			return new Contact[size];
		}
	};

	/**
	 * Reads in the same order writeToParcel writes: mdn, description, deleteAction.
	 */
	protected Contact(Parcel in) {
		this.mdn = in.readString();
		this.description = in.readString();
		this.deleteAction = in.readParcelable(Action.class.getClassLoader());
	}

	public Contact(@NonNull String mdn) {
		this.mdn = mdn;
	}

	public Contact(@NonNull String mdn, String description, Action deleteAction) {
		this.mdn = mdn;
		this.description = description;
		this.deleteAction = deleteAction;
	}

	public String getMdn() {
		return mdn;
	}

	/**
	 * Returns this so calls chain; formatters run in the order they were added.
	 */
	public Contact accept(final Formattable formattable) {
		formattables.add(formattable);
		return this;
	}

	@NonNull
	public String formatNumber() {
		String formatedMdn = mdn;
		// Each formatter receives the previous one's output; with no formatters the raw mdn comes
		// back unchanged.
		for (final Formattable formattable : formattables) {
			formatedMdn = formattable.format(formatedMdn);
		}
		return formatedMdn;

	}

	@Nullable
	public String getDescription() {
		return description;
	}

	public Action getContactDeleteAction() {
		return deleteAction;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mdn);
		dest.writeString(description);
		dest.writeParcelable(deleteAction, flags);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		// The getClass comparison means an instance of a subclass is never equal to a plain
		// Contact.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final Contact contact = (Contact) o;

		return new EqualsBuilder()
				.append(mdn, contact.mdn)
				.append(description, contact.description)
				.append(deleteAction, contact.deleteAction)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(mdn)
				.append(description)
				.append(deleteAction)
				.toHashCode();
	}

	public boolean isValid() {
		// The length check runs only when the isNotEmpty check passes, and it measures the raw
		// mdn, not the output of formatNumber.
		return StringUtils2.isNotEmpty(mdn) && hasValidLength();
	}

	private boolean hasValidLength() {
		return mdn.length() >= MIN_MDN_LENTH && mdn.length() <= MAX_MDN_LENTH;
	}

	public boolean containsDeleteAction() {
		return deleteAction != null;
	}
}
