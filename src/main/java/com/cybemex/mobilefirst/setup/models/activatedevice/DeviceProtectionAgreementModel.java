/*
 * Adds one agreement text to the module data of ModuleModel and carries it through a Parcel,
 * written after the parent's fields.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceProtectionAgreementModel extends ModuleModel {
	public DeviceProtectionAgreementModel() {
		super();
	}
	
	public static final Parcelable.Creator<DeviceProtectionAgreementModel> CREATOR = new Parcelable.Creator<DeviceProtectionAgreementModel>() {
		@Override
		public DeviceProtectionAgreementModel[] newArray(int size) {
			return new DeviceProtectionAgreementModel[size];
		}

		@Override
		public DeviceProtectionAgreementModel createFromParcel(Parcel in) {
			return new DeviceProtectionAgreementModel(in);
		}
	};

	private String agreementText;

	protected DeviceProtectionAgreementModel(Parcel in) {
		super(in);
		// Must run after super(in) has consumed the parent's fields, mirroring writeToParcel; a
		// text written as null comes back as null.
		agreementText = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(agreementText);
	}

	public String getAgreementText() {
		return agreementText;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
