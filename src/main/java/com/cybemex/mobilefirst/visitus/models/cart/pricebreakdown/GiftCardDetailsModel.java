/*
 * Holds a title and a list of breakdown line items, with getters and setters. It parcels them as
 * the ModuleModel fields, then the title, then a typed list. writeToParcel and the Parcel
 * constructor keep that order, and the list elements are rebuilt through
 * BreakdownLineItemModel.CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class GiftCardDetailsModel extends ModuleModel {

    private String title;
    private List<BreakdownLineItemModel> lineItems;

    public GiftCardDetailsModel(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        // A null list is written as a marker and comes back as null, so readers must check for
        // null before iterating.
        dest.writeTypedList(lineItems);
    }

    protected GiftCardDetailsModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModel.CREATOR);
    }

    public static final Parcelable.Creator<GiftCardDetailsModel> CREATOR = new Parcelable.Creator<GiftCardDetailsModel>() {
        @Override
        public GiftCardDetailsModel createFromParcel(Parcel source) {
            return new GiftCardDetailsModel(source);
        }

        @Override
        public GiftCardDetailsModel[] newArray(int size) {
            return new GiftCardDetailsModel[size];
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
     * The list is stored by reference, so later changes made by the caller appear in this model.
     */
    public void setLineItems(List<BreakdownLineItemModel> lineItems) {
        this.lineItems = lineItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
