/*
 * Contact-info page model that adds email, contact name and mobile number to the shared PageModel
 * fields. The three extra strings are written after the base data and read back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;

/**
 * Model for Activate Device Contact Info Page Model object.
 */
public class ActivateDeviceContactInfoPageModel extends PageModel {
	private String email;

	private String contactName;

	private String mobileNumber;

	/**
	 * Page type, heading and message go to PageModel; the contact fields stay null until their
	 * setters run.
	 */
	public ActivateDeviceContactInfoPageModel(String pageType, String screenHeading, String message) {
		super(pageType, screenHeading, message);
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields first, then email, contact name and mobile number. The constructor below
		// must read them in exactly this order.
		super.writeToParcel(dest, flags);
		dest.writeString(this.email);
		dest.writeString(this.contactName);
		dest.writeString(this.mobileNumber);
	}

	/**
	 * Mirrors writeToParcel field by field; reordering either side would, for example, put the
	 * email into contactName.
	 */
	protected ActivateDeviceContactInfoPageModel(Parcel in) {
		super(in);
		this.email = in.readString();
		this.contactName = in.readString();
		this.mobileNumber = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ActivateDeviceContactInfoPageModel> CREATOR = new Creator<ActivateDeviceContactInfoPageModel>() {
		@Override
		public ActivateDeviceContactInfoPageModel createFromParcel(Parcel source) {
			return new ActivateDeviceContactInfoPageModel(source);
		}

		@Override
		public ActivateDeviceContactInfoPageModel[] newArray(int size) {
			return new ActivateDeviceContactInfoPageModel[size];
		}
	};
}
