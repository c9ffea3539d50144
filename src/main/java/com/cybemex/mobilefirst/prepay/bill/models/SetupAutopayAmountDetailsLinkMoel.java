/*
 * Parcelable link that adds a label and a URL to PrepayModuleModel. Its own two strings are
 * written after whatever the superclass writes. The Parcel constructor reads them back in the same
 * order, once super(in) has consumed the superclass part.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class SetupAutopayAmountDetailsLinkMoel extends PrepayModuleModel {
	private String linkLabel;
	private String linkUrl;

	public void setLinkLabel(String linkLabel) {
		this.linkLabel = linkLabel;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The label is written before the URL, and the Parcel constructor reads in that order.
		// Reordering one side alone would swap the two values on the way back.
		dest.writeString(this.linkLabel);
		dest.writeString(this.linkUrl);
	}

	public SetupAutopayAmountDetailsLinkMoel() {
	}

	protected SetupAutopayAmountDetailsLinkMoel(Parcel in) {
		super(in);
		this.linkLabel = in.readString();
		this.linkUrl = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<SetupAutopayAmountDetailsLinkMoel> CREATOR = new Parcelable.Creator<SetupAutopayAmountDetailsLinkMoel>() {
		public SetupAutopayAmountDetailsLinkMoel createFromParcel(Parcel source) {
			return new SetupAutopayAmountDetailsLinkMoel(source);
		}

		public SetupAutopayAmountDetailsLinkMoel[] newArray(int size) {
			return new SetupAutopayAmountDetailsLinkMoel[size];
		}
	};
}
