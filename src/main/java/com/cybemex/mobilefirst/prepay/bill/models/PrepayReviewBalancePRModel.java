/*
 * Carries a list of payment balance modules on top of the shared module fields, and flattens it
 * into a Parcel so it can move between Android components. The CREATOR rebuilds it by letting the
 * superclass read its fields first and then reading the list, in the same order writeToParcel
 * wrote them.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentBalanceModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Module model holding the payment balance modules of the balance review.
 */

public class PrepayReviewBalancePRModel extends PrepayModuleModel {

	/**
	 * Starts as an empty list, so getPaymentBalanceModules returns a list rather than null until a
	 * setter or the Parcel constructor replaces it; either of those can store null.
	 */
	private List<PrepayPaymentBalanceModuleListModel> paymentBalanceModules = new ArrayList<PrepayPaymentBalanceModuleListModel>();

	public PrepayReviewBalancePRModel() {

	}

	public List<PrepayPaymentBalanceModuleListModel> getPaymentBalanceModules() {
		return paymentBalanceModules;
	}

	public void setPaymentBalanceModules(
			List<PrepayPaymentBalanceModuleListModel> paymentBalanceModules) {
		this.paymentBalanceModules = paymentBalanceModules;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(paymentBalanceModules);
	}

	protected PrepayReviewBalancePRModel(Parcel in) {
		super(in);
		// createTypedArrayList returns null when a null list was written, so a null list survives
		// the round trip as null.
		this.paymentBalanceModules = in.createTypedArrayList(PrepayPaymentBalanceModuleListModel.CREATOR);
	}

	public static final Parcelable.Creator<PrepayReviewBalancePRModel> CREATOR = new Parcelable.Creator<PrepayReviewBalancePRModel>() {
		@Override
		public PrepayReviewBalancePRModel createFromParcel(Parcel source) {
			return new PrepayReviewBalancePRModel(source);
		}

		@Override
		public PrepayReviewBalancePRModel[] newArray(int size) {
			return new PrepayReviewBalancePRModel[size];
		}
	};

}
