/*
 * Extends the prepay page model with one sign-in text string that survives parceling. The parcel
 * form is the base page fields followed by signInText.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.securesingin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepaySecureSignInPageModel extends PrepayPageModel {

	private String signInText;

	public PrepaySecureSignInPageModel(String title, String message,
                                       String pageType) {
		super(title, message, pageType);
	}

	public void setSignInText(String signInText) {
		this.signInText = signInText;
	}
	

	public static final Parcelable.Creator<PrepaySecureSignInPageModel> CREATOR = new Parcelable.Creator<PrepaySecureSignInPageModel>() {
		@Override
		public PrepaySecureSignInPageModel createFromParcel(Parcel source) {
			return new PrepaySecureSignInPageModel(source);
		}

		@Override
		public PrepaySecureSignInPageModel[] newArray(int size) {
			return new PrepaySecureSignInPageModel[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(signInText);
	}

	protected PrepaySecureSignInPageModel(Parcel parcel) {
		super(parcel);
		// Must stay after super(parcel) to mirror writeToParcel. A null text is written as a null
		// string and reads back as null.
		signInText = parcel.readString();
	}

}
