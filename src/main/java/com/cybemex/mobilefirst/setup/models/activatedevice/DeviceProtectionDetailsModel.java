/*
 * Page model with one extra terms text, carried through a Parcel after the fields PageModel
 * writes; the constructor passes type, title and id straight to PageModel.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceProtectionDetailsModel extends PageModel {

	public DeviceProtectionDetailsModel(String pageType, String pageTitle,
			String pageId) {
		super(pageType, pageTitle, pageId);
	}

	public static final Parcelable.Creator<DeviceProtectionDetailsModel> CREATOR = new Parcelable.Creator<DeviceProtectionDetailsModel>() {
		@Override
		public DeviceProtectionDetailsModel[] newArray(int size) {
			return new DeviceProtectionDetailsModel[size];
		}

		@Override
		public DeviceProtectionDetailsModel createFromParcel(Parcel in) {
			return new DeviceProtectionDetailsModel(in);
		}
	};

	/**
	 * Package-private, so classes in this package can set it directly as well as through the
	 * setter.
	 */
	String termsText;

	public String getTermsText() {
		return termsText;
	}

	public void setTermsText(String termsText) {
		this.termsText = termsText;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(termsText);
	}

	protected DeviceProtectionDetailsModel(Parcel in) {
		super(in);
		// Read after super(in), at the position writeToParcel writes it.
		termsText = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
