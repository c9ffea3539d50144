package com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * ASC validation page of the prepay forgot password flow: the common page texts and buttons, and
 * the label of the ASC entry field.
 */
public class PrepayValidateAscPageModel extends PrepayPageModel {

	private String hintText;

	public PrepayValidateAscPageModel(String pageType, String screenHeading, String presentationStyle) {
		super(pageType, screenHeading, presentationStyle);
	}

	protected PrepayValidateAscPageModel(Parcel in) {
		super(in);
		hintText = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(hintText);
	}

	public static final Parcelable.Creator<PrepayValidateAscPageModel> CREATOR = new Parcelable.Creator<PrepayValidateAscPageModel>() {
		@Override
		public PrepayValidateAscPageModel createFromParcel(Parcel source) {
			return new PrepayValidateAscPageModel(source);
		}

		@Override
		public PrepayValidateAscPageModel[] newArray(int size) {
			return new PrepayValidateAscPageModel[size];
		}
	};

	/**
	 * The page's ASC number label is the hint and floating label of the ASC field.
	 */
	public void setAscNumber(String ascNumber) {
		this.hintText = ascNumber;
	}

	public String getHintText() {
		return hintText;
	}
}
