/*
 * Adds the email, alternate contact and user ID from the create-profile page to the prepay page
 * model. Each value is a plain string set through its setter and is not checked or changed here.
 * They are parceled after the base page fields in the order email, alternate contact, user ID, and
 * the parcel constructor must read them back in exactly that order.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayCreateProfilePageModel extends PrepayPageModel {

	private String  email;
	private String alternateContact;
	private String userId;
	public PrepayCreateProfilePageModel(String title, String message,
			String pageType) {
		super(title, message, pageType);
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getAlternateContact() {
		return alternateContact;
	}
	public void setAlternateContact(String alternateContact) {
		this.alternateContact = alternateContact;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public static final Parcelable.Creator<PrepayCreateProfilePageModel> CREATOR = new Parcelable.Creator<PrepayCreateProfilePageModel>() {
        @Override
        public PrepayCreateProfilePageModel createFromParcel(Parcel source) {
            return new PrepayCreateProfilePageModel(source);
        }

        @Override
        public PrepayCreateProfilePageModel[] newArray(int size) {
            return new PrepayCreateProfilePageModel[size];
        }
    };
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.email);
		dest.writeString(this.alternateContact);
		// A null value is written as a null string and reads back as null, so unset fields come
		// through the round trip unchanged.
		dest.writeString(this.userId);
	}
	protected PrepayCreateProfilePageModel(Parcel parcel) {
			super(parcel);
		this.email = parcel.readString();
		this.alternateContact = parcel.readString();
		this.userId = parcel.readString();
	}

}
