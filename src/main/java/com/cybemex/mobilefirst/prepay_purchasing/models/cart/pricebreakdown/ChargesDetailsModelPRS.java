/*
 * Holds a titled list of breakdown line items for a charges section, with a getter and setter for
 * each. Its Parcel form is ModuleModel's state, then the title, then the list.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

public class ChargesDetailsModelPRS extends ModuleModel {
    private String title;
    private List<BreakdownLineItemModelPRS> lineItems;

    public ChargesDetailsModelPRS() {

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

    protected ChargesDetailsModelPRS(Parcel in) {
        super(in);
        this.title = in.readString();
        // Element rows are rebuilt through BreakdownLineItemModelPRS.CREATOR.
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModelPRS.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * model; it can be null when nothing was set or a null list was parcelled.
     */
    public List<BreakdownLineItemModelPRS> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<BreakdownLineItemModelPRS> lineItems) {
        this.lineItems = lineItems;
    }

    public static final Parcelable.Creator<ChargesDetailsModelPRS> CREATOR = new Parcelable.Creator<ChargesDetailsModelPRS>() {
        @Override
        public ChargesDetailsModelPRS createFromParcel(Parcel source) {
            return new ChargesDetailsModelPRS(source);
        }

        @Override
        public ChargesDetailsModelPRS[] newArray(int size) {
            return new ChargesDetailsModelPRS[size];
        }
    };
}
