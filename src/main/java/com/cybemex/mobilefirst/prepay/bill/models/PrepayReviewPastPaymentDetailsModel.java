/*
 * Holds the list of payment detail modules, a message and a loadMore string, and flattens them
 * into a Parcel. The list is written with writeList, which records each element's class, and is
 * read back with readArrayList using the element class's loader. The two strings follow in a fixed
 * order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

/**
 * Module model holding the past payment detail modules and a message.
 */

public class PrepayReviewPastPaymentDetailsModel extends PrepayModuleModel {

	/**
	 * Stays null until it is set or read from a Parcel, so callers that iterate the result of
	 * getPaymentDetailsModules need a null check.
	 */
	List<PrepayPaymentDetailsModuleListModel> paymentDetailsModules;
	String message;
	String loadMore;

	public String getLoadMore() {
		return loadMore;
	}

	public void setLoadMore(String loadMore) {
		this.loadMore = loadMore;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<PrepayPaymentDetailsModuleListModel> getPaymentDetailsModules() {
		return paymentDetailsModules;
	}

	public void setPaymentDetailsModules(
			List<PrepayPaymentDetailsModuleListModel> paymentDetailsModules) {
		this.paymentDetailsModules = paymentDetailsModules;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is list, message, loadMore, and the Parcel constructor reads in that
		// order, so any new field must be added at the same position in both.
		dest.writeList(paymentDetailsModules);
		dest.writeString(message);
		dest.writeString(loadMore);
	}

	protected PrepayReviewPastPaymentDetailsModel(Parcel in) {
		this.paymentDetailsModules = in
				.readArrayList(PrepayPaymentDetailsModuleListModel.class
						.getClassLoader());
		this.message = in.readString();
		this.loadMore = in.readString();
	}

	public PrepayReviewPastPaymentDetailsModel() {
	}

	public static final Parcelable.Creator<PrepayReviewPastPaymentDetailsModel> CREATOR = new Parcelable.Creator<PrepayReviewPastPaymentDetailsModel>() {
		@Override
		public PrepayReviewPastPaymentDetailsModel createFromParcel(Parcel in) {
			return new PrepayReviewPastPaymentDetailsModel(in);
		}

		@Override
		public PrepayReviewPastPaymentDetailsModel[] newArray(int size) {
			return new PrepayReviewPastPaymentDetailsModel[size];
		}
	};
}
