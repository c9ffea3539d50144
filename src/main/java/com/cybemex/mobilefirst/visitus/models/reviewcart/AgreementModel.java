/*
 * Parcelable module model holding one text string, written and read after the base module fields.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class AgreementModel extends ModuleModel {

	private String text;

	public AgreementModel() {
		// no argument constructor
	}

	/**
	 * The base fields come first, so text must stay after super on both the read and the write
	 * side.
	 */
	protected AgreementModel(Parcel in) {
		super(in);
		text = in.readString();
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(text);
	}

	@Override public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AgreementModel> CREATOR = new Parcelable.Creator<AgreementModel>() {
		@Override public AgreementModel createFromParcel(Parcel in) {
			return new AgreementModel(in);
		}

		@Override public AgreementModel[] newArray(int size) {
			return new AgreementModel[size];
		}
	};

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
