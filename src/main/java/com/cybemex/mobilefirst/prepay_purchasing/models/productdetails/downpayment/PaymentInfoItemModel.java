/*
 * Holds the subtitle of one payment-info row and parcels it as a single string.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.downpayment;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentInfoItemModel implements Parcelable{

    /**
     * The no-arg constructor leaves it null, and no setter exists here, so only the parcel
     * constructor gives it a value.
     */
    private String subTitle;
    public PaymentInfoItemModel() {
    }

    protected PaymentInfoItemModel(Parcel in) {
        subTitle = in.readString();
    }

    public static final Creator<PaymentInfoItemModel> CREATOR = new Creator<PaymentInfoItemModel>() {
        @Override
        public PaymentInfoItemModel createFromParcel(Parcel in) {
            return new PaymentInfoItemModel(in);
        }

        @Override
        public PaymentInfoItemModel[] newArray(int size) {
            return new PaymentInfoItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written, and it matches the single readString in the parcel
        // constructor.
        dest.writeString(subTitle);
    }
}
