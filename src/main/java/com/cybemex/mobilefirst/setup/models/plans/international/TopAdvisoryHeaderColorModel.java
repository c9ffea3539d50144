/*
 * A pair of colour strings for an advisory header, background and text, set once in the
 * constructor, with no setters. Parceling writes the two strings in that order and the Parcel
 * constructor reads them in the same order. CREATOR is what lets readParcelable in
 * TravelAdvisoryMessageModel rebuild it.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class TopAdvisoryHeaderColorModel implements Parcelable {
	private String backgroundColor;
	private String textColor;
	
	
	public TopAdvisoryHeaderColorModel(String backgroundColor, String textColor) {
		super();
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
	}

	protected TopAdvisoryHeaderColorModel(Parcel in) {
		this.backgroundColor = in.readString();
		this.textColor = in.readString();
	}

	
	public String getBackgroundColor() {
		return backgroundColor;
	}
	public String getTextColor() {
		return textColor;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(backgroundColor);
		dest.writeString(textColor);
	}
	
	public static final Creator<TopAdvisoryHeaderColorModel> CREATOR = new Creator<TopAdvisoryHeaderColorModel>() {

		@Override
		public TopAdvisoryHeaderColorModel createFromParcel(Parcel source) {
			return new TopAdvisoryHeaderColorModel(source);
		}

		@Override
		public TopAdvisoryHeaderColorModel[] newArray(int size) {
			return new TopAdvisoryHeaderColorModel[size];
		}
	};

}
