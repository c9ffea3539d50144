/*
 * Carries an agreement's code and description as a ModuleModel that can travel through an Android
 * Parcel. The base fields are flattened first, then the two strings.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

public class AgreementModelPRS extends ModuleModel {
	private String agreementDescription;

	private String agreementCode;

	public AgreementModelPRS() {
		super();
	}

	/**
	 * Reads the code before the description, the same order writeToParcel writes them. Swapping
	 * the order on only one side would put each value in the other's field.
	 */
	protected AgreementModelPRS(Parcel in) {
		super(in);
		this.agreementCode = in.readString();
		this.agreementDescription = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.agreementCode);
		dest.writeString(this.agreementDescription);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Rebuilds instances from a parcel by passing it to the protected constructor, which reads the
	 * base fields and then both strings.
	 */
	public static final Parcelable.Creator<AgreementModelPRS> CREATOR = new Parcelable.Creator<AgreementModelPRS>() {
		@Override
		public AgreementModelPRS createFromParcel(Parcel source) {
			return new AgreementModelPRS(source);
		}

		@Override
		public AgreementModelPRS[] newArray(int size) {
			return new AgreementModelPRS[size];
		}
	};

	public String getAgreementCode() {
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		this.agreementCode = agreementCode;
	}

	public String getAgreementDescription() {
		return agreementDescription;
	}

	public void setAgreementDescription(String agreementDescription) {
		this.agreementDescription = agreementDescription;
	}
}
