/*
 * Extends the prepay page model for an error screen with title, message, button label, button URL,
 * mdn and image name strings. All six strings are parceled after the base page fields, in one
 * fixed order that writeToParcel and the parcel constructor share.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayErrorPageModel extends PrepayPageModel {

    private String title;
    private String message;
	private String buttonLabel;
	private String buttonUrl;
	private String mdn;

	private String imageName;

	public PrepayErrorPageModel(String title, String message,
			String pageType) {
		super(title, message, pageType);
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	
	public static final Parcelable.Creator<PrepayErrorPageModel> CREATOR = new Parcelable.Creator<PrepayErrorPageModel>() {
		@Override
		public PrepayErrorPageModel createFromParcel(Parcel source) {
			return new PrepayErrorPageModel(source);
		}

		@Override
		public PrepayErrorPageModel[] newArray(int size) {
			return new PrepayErrorPageModel[size];
		}
	};


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeString(this.message);
		dest.writeString(this.buttonLabel);
		dest.writeString(this.buttonUrl);
		dest.writeString(this.mdn);
		// The image name goes last. Any new field must be added at the same position in both
		// methods, because Parcel restores values by position.
		dest.writeString(this.imageName);
	}

	protected PrepayErrorPageModel(Parcel parcel) {
		super(parcel);
		this.title = parcel.readString();
		this.message = parcel.readString();
		this.buttonLabel = parcel.readString();
		this.buttonUrl = parcel.readString();
		this.mdn = parcel.readString();
		this.imageName = parcel.readString();
	}

}
