/*
 * Response carrying only a terms text. Handling it places a new ImportantInfoFragment built from
 * this model on the back stack without popping the current entry, and the text is parcelled after
 * the base response fields.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ImportantInfoFragment;

public class DeviceProtectionTermsResponseModel extends BaseResponse {

	public static final Parcelable.Creator<DeviceProtectionTermsResponseModel> CREATOR = new Parcelable.Creator<DeviceProtectionTermsResponseModel>() {
		@Override
		public DeviceProtectionTermsResponseModel[] newArray(int size) {
			return new DeviceProtectionTermsResponseModel[size];
		}

		@Override
		public DeviceProtectionTermsResponseModel createFromParcel(Parcel in) {
			return new DeviceProtectionTermsResponseModel(in);
		}
	};

	/**
	 * Package-private and without a setter in this class, so it is filled only from a Parcel or by
	 * code in this package.
	 */
	String termsText;

	public String getTermsText() {
		return termsText;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(termsText);
	}

	protected DeviceProtectionTermsResponseModel(Parcel in) {
		super(in);
		termsText=in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ImportantInfoFragment.newInstance(this),this);
	}
}
