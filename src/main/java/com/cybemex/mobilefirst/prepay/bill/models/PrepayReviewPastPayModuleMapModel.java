/*
 * Wraps the past payment details in a Parcelable holder so they can be nested inside the past
 * payment review response. The Parcel constructor reads back exactly the one nested parcelable
 * that writeToParcel writes.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module map model of the past payment review, holding the past payment details.
 */

public class PrepayReviewPastPayModuleMapModel implements Parcelable {

	PrepayReviewPastPaymentDetailsModel pastPaymentDetails;

	/**
	 * This is the only public Parcel constructor among these models, so code outside the package
	 * can also rebuild the holder from a Parcel positioned at its data.
	 */
	public PrepayReviewPastPayModuleMapModel(Parcel in) {
		this.pastPaymentDetails = in
				.readParcelable(PrepayReviewPastPaymentDetailsModel.class
						.getClassLoader());
	}

	public PrepayReviewPastPayModuleMapModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(pastPaymentDetails, flags);
	}

	public PrepayReviewPastPaymentDetailsModel getPastPaymentDetails() {
		return pastPaymentDetails;
	}

	public void setPastPaymentDetails(
			PrepayReviewPastPaymentDetailsModel pastPaymentDetails) {
		this.pastPaymentDetails = pastPaymentDetails;
	}

	public static final Parcelable.Creator<PrepayReviewPastPayModuleMapModel> CREATOR = new Parcelable.Creator<PrepayReviewPastPayModuleMapModel>() {
		@Override
		public PrepayReviewPastPayModuleMapModel createFromParcel(Parcel in) {
			return new PrepayReviewPastPayModuleMapModel(in);
		}

		@Override
		public PrepayReviewPastPayModuleMapModel[] newArray(int size) {
			return new PrepayReviewPastPayModuleMapModel[size];
		}
	};
}
