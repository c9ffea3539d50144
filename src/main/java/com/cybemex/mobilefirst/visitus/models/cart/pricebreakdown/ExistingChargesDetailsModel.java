/*
 * Holds a title and a list of breakdown line items for parceling. It writes the ModuleModel
 * fields, then the title, then the typed list, and its Parcel constructor reads them back in that
 * order. The fields are private with no accessors, so they are only set when a Parcel is read.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class ExistingChargesDetailsModel extends ModuleModel{

    private String title;
    private List<BreakdownLineItemModel> lineItems;

    public ExistingChargesDetailsModel(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        // List elements are rebuilt through BreakdownLineItemModel.CREATOR on read, and a null
        // list round-trips as null.
        dest.writeTypedList(lineItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ExistingChargesDetailsModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModel.CREATOR);
    }

    public static final Parcelable.Creator<ExistingChargesDetailsModel> CREATOR = new Parcelable.Creator<ExistingChargesDetailsModel>() {
        @Override
        public ExistingChargesDetailsModel createFromParcel(Parcel source) {
            return new ExistingChargesDetailsModel(source);
        }

        @Override
        public ExistingChargesDetailsModel[] newArray(int size) {
            return new ExistingChargesDetailsModel[size];
        }
    };
}
