/*
 * Holds what a top bar shows: a business error, an action, a message and a title, all set once in
 * the constructor, with no setters. As a Parcelable it writes the two Parcelable fields first and
 * the two strings after, and the Parcel constructor reads them back in that same order. Equality
 * and hash are built from the four getters, and toString lists the fields by reflection.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class TopBarModel implements Parcelable {

	private BusinessError businessError;
	private Action action;
	private String message;
	private String title;

	public TopBarModel(BusinessError businessError, Action action, String message, String title) {
		this.businessError = businessError;
		this.action = action;
		this.message = message;
		this.title = title;
	}

	public BusinessError getBusinessError() {
		return businessError;
	}

	public Action getAction() {
		return action;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	// PARCELABLE METHODS
	protected TopBarModel(Parcel in) {
		// Each nested object is read with its own class loader so its Creator can be found; the
		// order must match writeToParcel.
		businessError = in.readParcelable(BusinessError.class.getClassLoader());
		action = in.readParcelable(Action.class.getClassLoader());
		message = in.readString();
		title = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.businessError, flags);
		dest.writeParcelable(this.action, flags);
		dest.writeString(this.message);
		dest.writeString(this.title);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<TopBarModel> CREATOR = new Creator<TopBarModel>() {
		@Override
		public TopBarModel createFromParcel(Parcel in) {
			return new TopBarModel(in);
		}

		@Override
		public TopBarModel[] newArray(int size) {
			return new TopBarModel[size];
		}
	};

	// EQUALS AND HASHCODE
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Uses instanceof rather than an exact class check, so an instance of a subclass with the
		// same four values also compares equal.
		if (!(o instanceof TopBarModel)) {
			return false;
		}
		TopBarModel that = (TopBarModel) o;
		return new EqualsBuilder().append(getBusinessError(), that.getBusinessError())
				.append(getAction(), that.getAction())
				.append(getMessage(), that.getMessage())
				.append(getTitle(), that.getTitle())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.append(getBusinessError())
				.append(getAction())
				.append(getMessage())
				.append(getTitle())
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}
}
