/*
 * Carries a page title and optional message, parcelled as two strings and compared field by field.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import unnamed.StringUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * Title plus an optional message; containsMessage() tests the message with StringUtils2.isNotEmpty rather than a
 * plain null check.
 */
public class Header implements Parcelable {
	private final String title;
	@Nullable
	private final String message;

	public static final Creator<Header> CREATOR = new Creator<Header>() {
		@Override
		public Header createFromParcel(final Parcel source) {
			return new Header(source);
		}

		@Override
		public Header[] newArray(final int size) {
			return new Header[size];
		}
	};

	public Header(final String title, @Nullable final String message) {
		this.title = title;
		this.message = message;
	}

	public String getTitle() {
		return title;
	}

	@Nullable
	public String getMessage() {
		return message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The order title then message must match the protected Parcel constructor, which reads
		// them back the same way.
		dest.writeString(title);
		dest.writeString(message);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		// The getClass comparison means an instance of a Header subclass never equals a plain
		// Header, even with the same fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final Header header = (Header) o;

		return new EqualsBuilder()
				.append(title, header.title)
				.append(message, header.message)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, so equal headers produce equal hashes.
		return new HashCodeBuilder()
				.append(title)
				.append(message)
				.toHashCode();
	}

	/**
	 * Protected, so a subclass's Parcel constructor can call it to read title and message before
	 * its own fields.
	 */
	protected Header(final Parcel in) {
		title = in.readString();
		message = in.readString();
	}

	public boolean containsMessage() {
		return StringUtils2.isNotEmpty(message);
	}
}
