/*
 * A parcelable pair of title and amount strings, written and read in that order. The only
 * constructor reads from a Parcel, so instances are created through CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

public class CostBreakdownLineItemModel implements Parcelable {
    String title;
    /**
     * Kept as a String, so this class does no arithmetic or formatting on the amount.
     */
    String amount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        out.writeString(this.amount);
    }

    protected CostBreakdownLineItemModel(Parcel in) {
        this.title = in.readString();
        this.amount = in.readString();
    }

    public static final Creator<CostBreakdownLineItemModel> CREATOR = new Creator<CostBreakdownLineItemModel>() {
        @Override
        public CostBreakdownLineItemModel createFromParcel(Parcel source) {
            return new CostBreakdownLineItemModel(source);
        }

        @Override
        public CostBreakdownLineItemModel[] newArray(int size) {
            return new CostBreakdownLineItemModel[size];
        }
    };
}
