/*
 * Pairs an image name with an action, parcelled as a string followed by the action, and compared
 * by both fields.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RowImage implements Parcelable {
	private final String name;
	private final Action action;

	public static final Creator<RowImage> CREATOR = new Creator<RowImage>() {
		@Override
		public RowImage createFromParcel(final Parcel parcel) {
			return new RowImage(parcel);
		}

		@Override
		public RowImage[] newArray(final int size) {
			return new RowImage[size];
		}
	};

	/**
	 * Neither argument is checked; a null action is written to a Parcel and read back as null.
	 */
	public RowImage(final String name, final Action action) {
		this.name = name;
		this.action = action;
	}

	public String getName() {
		return name;
	}

	public Action getAction() {
		return action;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(name);
		dest.writeParcelable(action, flags);
	}

	/**
	 * Reads name before action, the order writeToParcel uses.
	 */
	protected RowImage(final Parcel in) {
		name = in.readString();
		action = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		// Exact class match, so an instance of a RowImage subclass never equals a plain RowImage.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final RowImage rowImage = (RowImage) o;

		return new EqualsBuilder()
				.append(name, rowImage.name)
				.append(action, rowImage.action)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, keeping equal images on equal hashes.
		return new HashCodeBuilder()
				.append(name)
				.append(action)
				.toHashCode();
	}
}
