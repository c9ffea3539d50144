/*
 * Holds a list of charge line items for the review page as a module model. It carries them through
 * a parcel after the base module fields.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.ChargesDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

/**
 * Module model holding the review charge line items.
 */
public class ReviewChargesDetailsModelPRS extends ModuleModel {
    private List<ChargesDetailsModelPRS> lineItems;

    public ReviewChargesDetailsModelPRS() {
    }

    /**
     * @param mLineItems the charge line items
     */
    public void setLineItems(List<ChargesDetailsModelPRS> mLineItems) {
        this.lineItems = mLineItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
       super.writeToParcel(dest,flags);
        // Written as a typed list after the base fields. The parcel constructor reads it back at
        // the same position using the item type's CREATOR.
        dest.writeTypedList(lineItems);
    }

    protected ReviewChargesDetailsModelPRS(Parcel parcel) {
        super(parcel);
       // createTypedArrayList builds a new list, and a list that was written as null comes back as
       // null.
       lineItems = parcel.createTypedArrayList(ChargesDetailsModelPRS.CREATOR);
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<ReviewChargesDetailsModelPRS> CREATOR
            = new Parcelable.Creator() {
        public ReviewChargesDetailsModelPRS createFromParcel(Parcel in) {
            return new ReviewChargesDetailsModelPRS(in);
        }

        public ReviewChargesDetailsModelPRS[] newArray(int size) {
            return new ReviewChargesDetailsModelPRS[size];
        }
    };
}
