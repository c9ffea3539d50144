/*
 * Holds a title, a payment label and a payment detail string for a payment method, parceled after
 * the base module fields. The same type serves both the primary and the secondary payment method
 * in the review cart module map.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class PaymentMethodModel extends ModuleModel {

	private String title;
	private String paymentLabel;
	private String paymentDetail;

	public String getPaymentLabel() {
        return paymentLabel;
    }

	public PaymentMethodModel() {
		// no argument constructor
	}

	/**
	 * The three strings are read in the order writeToParcel writes them (title, label, detail);
	 * reordering one side alone would swap values between fields.
	 */
	protected PaymentMethodModel(Parcel in) {
		super(in);
		title = in.readString();
		paymentLabel = in.readString();
		paymentDetail = in.readString();
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(paymentLabel);
		dest.writeString(paymentDetail);
	}

	@Override public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PaymentMethodModel> CREATOR = new Parcelable.Creator<PaymentMethodModel>() {
		@Override public PaymentMethodModel createFromParcel(Parcel in) {
			return new PaymentMethodModel(in);
		}

		@Override public PaymentMethodModel[] newArray(int size) {
			return new PaymentMethodModel[size];
		}
	};

	public void setPaymentLabel(String paymentLabel) {
		this.paymentLabel = paymentLabel;
	}

    public String getPaymentDetail() {
        return paymentDetail;
    }

    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
