/*
 * Carries one payment's amount, date and method across Parcel boundaries. The public no-argument
 * constructor leaves all three unset, and only the method can be changed afterwards.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Payment implements Parcelable {
	private double amount;
	private Date date;
	private PaymentMethod paymentMethod;

	public Payment() {
	}

	private Payment(Parcel in) {
		amount = in.readDouble();
		// The Date goes through Java serialization, matching writeSerializable in writeToParcel. A
		// null date round-trips as null.
		date = (Date) in.readSerializable();
		// Uses PaymentMethod's loader because the concrete subtype is recorded in the Parcel and
		// must be resolvable when read back.
		paymentMethod = in.readParcelable(PaymentMethod.class
				.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(amount);
		dest.writeSerializable(date);
		dest.writeParcelable(paymentMethod, flags);
	}

	public static final Creator<Payment> CREATOR = new Creator<Payment>() {
		@Override
		public Payment createFromParcel(Parcel in) {
			return new Payment(in);
		}

		@Override
		public Payment[] newArray(int size) {
			return new Payment[size];
		}
	};

	public double getAmount() {
		return amount;
	}

	public Date getDate() {
		return date;
	}

	public PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

}
