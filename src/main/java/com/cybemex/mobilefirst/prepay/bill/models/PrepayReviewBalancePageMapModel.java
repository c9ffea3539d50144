/*
 * Pairs a page model with a confirm operation and flattens both into a Parcel as nested
 * parcelables. writeToParcel and the Parcel constructor must keep the same order, page then
 * confirm operation, or each field would be read from the other's bytes.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.preorder.models.ConfirmationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Page map model of the balance review, holding the page and a confirm operation.
 */

public class PrepayReviewBalancePageMapModel implements Parcelable {

	/**
	 * These fields are package-private, so code in this package can read or set them without the
	 * accessors.
	 */
	PrepayPageModel page;
	ConfirmOperation confirmOperation;

	public ConfirmOperation getConfirmOperation() {
		return confirmOperation;
	}

	public void setConfirmOperation(ConfirmOperation confirmOperation) {
		this.confirmOperation = confirmOperation;
	}

	public PrepayReviewBalancePageMapModel() {
		super();
	}

	public PrepayPageModel getPage() {
		return page;
	}

	public void setPage(PrepayPageModel page) {
		this.page = page;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(page, flags);
		parcel.writeParcelable(confirmOperation, flags);
	}

	protected PrepayReviewBalancePageMapModel(Parcel in) {
		// Each readParcelable call uses a class loader to find the concrete class named in the
		// Parcel; a null written by writeParcelable comes back as null.
		this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
		this.confirmOperation = in
				.readParcelable(ConfirmationModel.class.getClassLoader());
	}

	public static final Creator<PrepayReviewBalancePageMapModel> CREATOR = new Creator<PrepayReviewBalancePageMapModel>() {
		@Override
		public PrepayReviewBalancePageMapModel createFromParcel(Parcel source) {
			return new PrepayReviewBalancePageMapModel(source);
		}

		@Override
		public PrepayReviewBalancePageMapModel[] newArray(int size) {
			return new PrepayReviewBalancePageMapModel[size];
		}
	};
}
