/*
 * Parcelable terms-and-conditions link that adds a label and a URL on top of PrepayModuleModel.
 * writeToParcel appends the two strings after the superclass fields. The Parcel constructor reads
 * them back in the same order after super(in).
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class SetupAutopayTncLinkModel extends PrepayModuleModel  {
	
	String tncLabel;
	String tncUrl;
	
	public void setTncLabel(String tncLabel) {
		this.tncLabel = tncLabel;
	}
	public void setTncUrl(String tncUrl) {
		this.tncUrl = tncUrl;
	}
	
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.tncLabel);
	    dest.writeString(this.tncUrl);
	}
	
	public SetupAutopayTncLinkModel() {
	}

	/**
	 * super(in) must run first so the read position sits past the superclass fields before the
	 * label and URL strings are read.
	 */
	protected SetupAutopayTncLinkModel(Parcel in) {
		super(in);
		this.tncLabel = in.readString();
	    this.tncUrl = in.readString();
	}

	public int describeContents() {
		return 0;
	}
	
	public static final Parcelable.Creator<SetupAutopayTncLinkModel> CREATOR = new Parcelable.Creator<SetupAutopayTncLinkModel>() {
		public SetupAutopayTncLinkModel createFromParcel(Parcel source) {
			return new SetupAutopayTncLinkModel(source);
		}

		public SetupAutopayTncLinkModel[] newArray(int size) {
			return new SetupAutopayTncLinkModel[size];
		}
	};
	
}
