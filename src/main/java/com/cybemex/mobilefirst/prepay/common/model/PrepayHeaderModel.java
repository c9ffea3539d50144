/*
 * Value object for four header strings (title, two messages and a screen heading), compared,
 * hashed and sent through a Parcel by those same fields. Instances come only from the protected
 * parcel constructor or from a subclass, since no other constructor or setter is declared.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class PrepayHeaderModel implements Parcelable {

	private String title;
	private String message;
	private String message2;
	private String screenHeading;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain
		// PrepayHeaderModel, even when all four strings match.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PrepayHeaderModel rhs = ((PrepayHeaderModel) obj);
		return new EqualsBuilder().append(title, rhs.title).append(message, rhs.message).append(message2, rhs.message2)
				.append(screenHeading, rhs.screenHeading).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal objects get equal hash codes.
		return new HashCodeBuilder().append(title).append(message).append(message2).append(screenHeading).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(message2);
		dest.writeString(screenHeading);
	}

	/**
	 * Reads the strings in the order writeToParcel writes them; swapping any two reads would
	 * silently exchange those fields.
	 */
	protected PrepayHeaderModel(Parcel in) {
		this.title = in.readString();
		this.message = in.readString();
		this.message2 = in.readString();
		this.screenHeading = in.readString();
	}

	public static final Creator<PrepayHeaderModel> CREATOR = new Creator<PrepayHeaderModel>() {
		@Override
		public PrepayHeaderModel createFromParcel(Parcel in) {
			return new PrepayHeaderModel(in);
		}

		@Override
		public PrepayHeaderModel[] newArray(int size) {
			return new PrepayHeaderModel[size];
		}
	};
}
