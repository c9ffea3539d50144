/*
 * Holds a label, an amount and a period as strings, set only through the three-argument
 * constructor or by unparcelling in the same label, amount, period order that writeToParcel uses.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayPricingAmountModel implements Parcelable {

	private String label;
	private String amount;
	private String period;

	/**
	 * No setters exist, so these three values are fixed once the object is built.
	 */
	public PrepayPricingAmountModel(String label, String amount, String period) {
		this.label = label;
		this.amount = amount;
		this.period = period;
	}

	public PrepayPricingAmountModel() {
	}

	public String getLabel() {
		return label;
	}

	public String getAmount() {
		return amount;
	}

	public String getPeriod() {
		return period;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(label);
		dest.writeString(amount);
		dest.writeString(period);
	}

	public static final Parcelable.Creator<PrepayPricingAmountModel> CREATOR = new Parcelable.Creator<PrepayPricingAmountModel>() {

		@Override
		public PrepayPricingAmountModel createFromParcel(Parcel source) {
			return new PrepayPricingAmountModel(source);
		}

		@Override
		public PrepayPricingAmountModel[] newArray(int size) {
			return new PrepayPricingAmountModel[size];
		}
	};

	/**
	 * Reads in the same order writeToParcel writes; a null string stays null.
	 */
	protected PrepayPricingAmountModel(Parcel in) {
		this.label = in.readString();
		this.amount = in.readString();
		this.period = in.readString();
	}
}
