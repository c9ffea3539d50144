/*
 * Holds up to two optional actions, primary and secondary, either of which may be null. They are
 * written to a Parcel and read back in that order, and equality compares both actions.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class Footer implements Parcelable {
	private final Action primaryAction;
	private final Action secondaryAction;

	public static final Creator<Footer> CREATOR = new Creator<Footer>() {
		@Override
		public Footer createFromParcel(final Parcel parcel) {
			return new Footer(parcel);
		}

		@Override
		public Footer[] newArray(final int size) {
			return new Footer[size];
		}
	};

	/**
	 * Either argument may be null; containsPrimaryAction and containsSecondaryAction report which
	 * ones were given.
	 */
	public Footer(@Nullable final Action primaryAction, @Nullable final Action secondaryAction) {
		this.primaryAction = primaryAction;
		this.secondaryAction = secondaryAction;
	}

	@Nullable
	public Action getPrimaryAction() {
		return primaryAction;
	}

	@Nullable
	public Action getSecondaryAction() {
		return secondaryAction;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// A null action is allowed here, and the Parcel constructor reads it back as null.
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		// Exact class match, so an instance of a Footer subclass never equals a plain Footer.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final Footer footer = (Footer) o;

		return new EqualsBuilder()
				.append(primaryAction, footer.primaryAction)
				.append(secondaryAction, footer.secondaryAction)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(primaryAction)
				.append(secondaryAction)
				.toHashCode();
	}

	/**
	 * Reads primary then secondary, matching writeToParcel; changing the order on only one side
	 * would swap the two actions.
	 */
	private Footer(final Parcel in) {
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
	}

	public boolean containsPrimaryAction() {
		return primaryAction != null;
	}

	public boolean containsSecondaryAction() {
		return secondaryAction != null;
	}
}
