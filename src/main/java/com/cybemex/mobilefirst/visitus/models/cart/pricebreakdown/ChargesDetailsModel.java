/*
 * Holds a title and a list of breakdown line items, with accessors for both. It parcels them as
 * the ModuleModel fields, then the title string, then a typed list. GiftCardDetailsModel,
 * ExistingChargesDetailsModel and AdditionalChargesDetailsModel use the same layout, but each
 * class has its own CREATOR, so a parcel is read back with the creator of the class that wrote it.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class ChargesDetailsModel extends ModuleModel {

    private String title;
    private List<BreakdownLineItemModel> lineItems;

    public ChargesDetailsModel(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        // A null list is written as a marker and restored as null, not as an empty list.
        dest.writeTypedList(lineItems);
    }

    /**
     * Reads the title before the list, mirroring writeToParcel. Each list element is rebuilt
     * through BreakdownLineItemModel.CREATOR.
     */
    protected ChargesDetailsModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModel.CREATOR);
    }

    public static final Parcelable.Creator<ChargesDetailsModel> CREATOR = new Parcelable.Creator<ChargesDetailsModel>() {
        @Override
        public ChargesDetailsModel createFromParcel(Parcel source) {
            return new ChargesDetailsModel(source);
        }

        @Override
        public ChargesDetailsModel[] newArray(int size) {
            return new ChargesDetailsModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BreakdownLineItemModel> getLineItems() {
        return lineItems;
    }

    /**
     * The reference is kept as given, so the caller and this model share one list.
     */
    public void setLineItems(List<BreakdownLineItemModel> lineItems) {
        this.lineItems = lineItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
