/*
 * Holds a title and a list of breakdown line items for an existing-charges section and moves them
 * across Parcels as ModuleModel's state, then the title, then the list. No getters or setters are
 * declared, so within the shown code the fields are filled only by the Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

public class ExistingChargesDetailsModelPRS extends ModuleModel {
    private String title;
    private List<BreakdownLineItemModelPRS> lineItems;


    public ExistingChargesDetailsModelPRS() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.lineItems);
    }

    protected ExistingChargesDetailsModelPRS(Parcel in) {
        super(in);
        this.title = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModelPRS.CREATOR);
    }

    public static final Parcelable.Creator<ExistingChargesDetailsModelPRS> CREATOR = new Parcelable.Creator<ExistingChargesDetailsModelPRS>() {
        @Override
        public ExistingChargesDetailsModelPRS createFromParcel(Parcel source) {
            return new ExistingChargesDetailsModelPRS(source);
        }

        @Override
        public ExistingChargesDetailsModelPRS[] newArray(int size) {
            return new ExistingChargesDetailsModelPRS[size];
        }
    };
}
