/*
 * Describes a payment method as four strings: a title, a type, a number and an expiry, each with a
 * plain getter and setter. The values travel through a Parcel after the ModuleModel base fields.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

public class PaymentMethodModelPRS extends ModuleModel {

	private String title;
	private String paymentType;
	private String paymentNumber;
	private String paymentExpiry;

	public String getPaymentType() {
		return paymentType;
	}

	public PaymentMethodModelPRS() {
		super();
	}

	/**
	 * Reads the strings in the order title, type, number, expiry. writeToParcel must keep the same
	 * order, because a parcel holds values by position and stores no field names.
	 */
	protected PaymentMethodModelPRS(Parcel in) {
		super(in);
		this.title = in.readString();
		this.paymentType = in.readString();
		this.paymentNumber = in.readString();
		this.paymentExpiry = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class writes first so that super(in) in the parcel constructor can read its own
		// fields before this class reads the four strings.
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeString(this.paymentType);
		dest.writeString(this.paymentNumber);
		dest.writeString(this.paymentExpiry);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PaymentMethodModelPRS> CREATOR = new Parcelable.Creator<PaymentMethodModelPRS>() {
		@Override
		public PaymentMethodModelPRS createFromParcel(Parcel source) {
			return new PaymentMethodModelPRS(source);
		}

		@Override
		public PaymentMethodModelPRS[] newArray(int size) {
			return new PaymentMethodModelPRS[size];
		}
	};

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getPaymentNumber() {
		return paymentNumber;
	}

	public void setPaymentNumber(String paymentNumber) {
		this.paymentNumber = paymentNumber;
	}

	public String getPaymentExpiry() {
		return paymentExpiry;
	}

	public void setPaymentExpiry(String paymentExpiry) {
		this.paymentExpiry = paymentExpiry;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
