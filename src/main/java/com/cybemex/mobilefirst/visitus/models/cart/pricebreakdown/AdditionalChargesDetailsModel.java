/*
 * Holds a title and a list of breakdown line items and carries them across Android Parcel
 * boundaries. The ModuleModel fields come first, then the title, then the list. The fields are
 * private and have no accessors, so they are only set when the Parcel constructor reads them.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class AdditionalChargesDetailsModel extends ModuleModel{

    private String title;
    private List<BreakdownLineItemModel> lineItems;

    public AdditionalChargesDetailsModel(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields are written first because the Parcel constructor calls super(in)
        // before its own reads and expects them at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        // writeTypedList records a null list with a marker, so a null lineItems comes back as null
        // rather than as an empty list.
        dest.writeTypedList(lineItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AdditionalChargesDetailsModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModel.CREATOR);
    }

    public static final Parcelable.Creator<AdditionalChargesDetailsModel> CREATOR = new Parcelable.Creator<AdditionalChargesDetailsModel>() {
        @Override
        public AdditionalChargesDetailsModel createFromParcel(Parcel source) {
            return new AdditionalChargesDetailsModel(source);
        }

        @Override
        public AdditionalChargesDetailsModel[] newArray(int size) {
            return new AdditionalChargesDetailsModel[size];
        }
    };
}
