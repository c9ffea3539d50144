/*
 * Holds a title and a list of breakdown line items for an additional-charges section and carries
 * them across Parcels. No accessors are declared, so in the shown code the fields are set only by
 * the Parcel constructor. That constructor reads the title and then the list, in the order
 * writeToParcel writes them after ModuleModel's own state.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

public class AdditionalChargesDetailsModelPRS extends ModuleModel {
    private String title;
    private List<BreakdownLineItemModelPRS> lineItems;


    public AdditionalChargesDetailsModelPRS() {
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

    protected AdditionalChargesDetailsModelPRS(Parcel in) {
        super(in);
        this.title = in.readString();
        // Each element is rebuilt through BreakdownLineItemModelPRS.CREATOR, and a list that was
        // written as null comes back as null.
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModelPRS.CREATOR);
    }

    public static final Parcelable.Creator<AdditionalChargesDetailsModelPRS> CREATOR = new Parcelable.Creator<AdditionalChargesDetailsModelPRS>() {
        @Override
        public AdditionalChargesDetailsModelPRS createFromParcel(Parcel source) {
            return new AdditionalChargesDetailsModelPRS(source);
        }

        @Override
        public AdditionalChargesDetailsModelPRS[] newArray(int size) {
            return new AdditionalChargesDetailsModelPRS[size];
        }
    };
}
