/*
 * Carries one payment info line, a single subtitle string, and copies it into and out of an
 * Android Parcel so lists of it can be parcelled with writeTypedList.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.downpayment;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentInfoItemModel implements Parcelable {
	private String subTitle;

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The only value in the parcel; a null subtitle is written and read back as null.
		dest.writeString(this.subTitle);
	}

	public PaymentInfoItemModel() {
	}

	protected PaymentInfoItemModel(Parcel in) {
		this.subTitle = in.readString();
	}

	public static final Parcelable.Creator<PaymentInfoItemModel> CREATOR = new Parcelable.Creator<PaymentInfoItemModel>() {
		// Used through createFromParcel; each entry of a typed list of these items is rebuilt this
		// way.
		public PaymentInfoItemModel readFromParcel(Parcel in) {
			return new PaymentInfoItemModel(in);
		}

		public PaymentInfoItemModel[] newPaymentInfoItemModelArray(int size) {
			return new PaymentInfoItemModel[size];
		}

		@Override
		public PaymentInfoItemModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public PaymentInfoItemModel[] newArray(int size) {
			return newPaymentInfoItemModelArray(size);
		}
	};

}
