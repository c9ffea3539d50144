/*
 * Value type for an application's name, version name and version code. Equality and hash code both
 * use exactly those three fields, and the object travels through a Parcel as two strings followed
 * by an int.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Represents an application.
 */

public class Application implements Parcelable {

	/**
	 * All three fields are final, so an instance never changes after construction.
	 */
	private final String name;
	private final String versionName;
	private final int versionCode;

	public Application(String name, String versionName, int versionCode) {
		this.name = name;
		this.versionName = versionName;
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getName() {
		return name;
	}

	public int getVersionCode() {
		return versionCode;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Uses getClass rather than instanceof, so a subclass instance never equals an
		// Application, even when its fields are equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final Application that = (Application) o;

		return new EqualsBuilder()
				.append(name, that.name).append(versionName, that.versionName)
				.append(versionCode, that.versionCode).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal objects get equal hash
		// codes.
		return new HashCodeBuilder()
				.append(name).append(versionName).append(versionCode).toHashCode();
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
		dest.writeString(name);
		dest.writeString(versionName);
		dest.writeInt(versionCode);
	}

	/**
	 * Private, so only CREATOR rebuilds instances from a Parcel; the read order mirrors
	 * writeToParcel.
	 */
	private Application(Parcel in) {
		name = in.readString();
		versionName = in.readString();
		versionCode = in.readInt();
	}

	public static final Creator<Application> CREATOR = new Creator<Application>() {

		@Override
		public Application createFromParcel(Parcel in) {
			return new Application(in);
		}

		@Override
		public Application[] newArray(int size) {
			return new Application[size];
		}
	};
}
