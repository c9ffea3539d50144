/*
 * Carries a down-payment module's page info and its list of payment-info rows, and moves both
 * through an Android Parcel after the fields that ModuleModel parcels. The parcel constructor
 * reads in the same order that writeToParcel writes: the base fields, then the page info, then the
 * row list.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.downpayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;

import java.util.List;

public class DownPaymentModel extends ModuleModel {

    private PurchasingPageInfo purchasingPageInfo;
    private List<PaymentInfoItemModel> paymentInfoItems;

    public DownPaymentModel() {
    }

    /**
     * Stores the reference as given. Null is allowed: writeParcelable writes it as a null
     * Parcelable, and readParcelable returns null for it.
     */
    public void setPurchasingPageInfo(PurchasingPageInfo purchasingPageInfo) {
        this.purchasingPageInfo = purchasingPageInfo;
    }

    protected DownPaymentModel(Parcel in) {
        super(in);
        purchasingPageInfo = in.readParcelable(PurchasingPageInfo.class.getClassLoader());
        // The rows are rebuilt through PaymentInfoItemModel.CREATOR. A list that was written as
        // null comes back as null, not as an empty list.
        paymentInfoItems = in.createTypedArrayList(PaymentInfoItemModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(purchasingPageInfo, flags);
        dest.writeTypedList(paymentInfoItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DownPaymentModel> CREATOR = new Parcelable.Creator<DownPaymentModel>() {
        @Override
        public DownPaymentModel createFromParcel(Parcel in) {
            return new DownPaymentModel(in);
        }

        @Override
        public DownPaymentModel[] newArray(int size) {
            return new DownPaymentModel[size];
        }
    };
}
