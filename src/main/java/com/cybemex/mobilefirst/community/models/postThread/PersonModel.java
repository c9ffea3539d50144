/*
 * Holder for a person's display details (name, image URL, title, role and subtitle) that can be
 * sent through an Android Parcel. The writer and the Parcel constructor process the five strings
 * in the same order, and CREATOR builds instances through that constructor.
 */
package com.cybemex.mobilefirst.community.models.postThread;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonModel implements Parcelable {
	public String name;
	public String imageUrl;
	public String title;
	public String role;
	public String subtitle;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public PersonModel() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is name, imageUrl, title, role, subtitle. Values are read back by position, so
		// a new field must go at the same spot on both sides.
		dest.writeString(this.name);
		dest.writeString(this.imageUrl);
		dest.writeString(this.title);
		dest.writeString(this.role);
		dest.writeString(this.subtitle);
	}

	protected PersonModel(Parcel in) {
		// A null string written by writeToParcel reads back as null, so any of these fields may be
		// null after unparcelling.
		this.name = in.readString();
		this.imageUrl = in.readString();
		this.title = in.readString();
		this.role = in.readString();
		this.subtitle = in.readString();
	}

	public static final Parcelable.Creator<PersonModel> CREATOR = new Parcelable.Creator<PersonModel>() {
		public PersonModel createFromParcel(Parcel source) {
			return new PersonModel(source);
		}

		public PersonModel[] newArray(int size) {
			return new PersonModel[size];
		}
	};
}
