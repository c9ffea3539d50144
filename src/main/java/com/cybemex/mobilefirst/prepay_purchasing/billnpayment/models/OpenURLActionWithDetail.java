/*
 * Carries the details of an open-web-link action (type, title, URL, title prefix and title
 * postfix) across Android Parcels. The private constructor reads the five strings in the same
 * order that writeToParcel writes them, and CREATOR is the only way to build an instance.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Class OpenURLActionWithDetail defines open web link action details
 * 
 */
public class OpenURLActionWithDetail implements Parcelable {

	private String actionType;

	private String title;

	private String browserUrl;

	private String titlePostfix;

	private String titlePrefix;

	/**
	 * Reordering any read here without the matching write shifts every later field.
	 */
	private OpenURLActionWithDetail(Parcel in) {
		actionType = in.readString();
		title = in.readString();
		browserUrl = in.readString();
		titlePostfix = in.readString();
		titlePrefix = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(actionType);
		dest.writeString(title);
		dest.writeString(browserUrl);
		dest.writeString(titlePostfix);
		dest.writeString(titlePrefix);
	}

	public static final Creator<OpenURLActionWithDetail> CREATOR = new Creator<OpenURLActionWithDetail>() {

		public OpenURLActionWithDetail createFromParcel(Parcel in) {
			return new OpenURLActionWithDetail(in);
		}

		public OpenURLActionWithDetail[] newArray(int size) {
			return new OpenURLActionWithDetail[size];
		}
	};
}
