/*
 * Holds a titled list of charge line items and carries them through a Parcel after the ModuleModel
 * base fields: first the title, then the typed list. The title has a setter but no getter here, so
 * it leaves this class only through parceling.
 */
package com.cybemex.mobilefirst.sales.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChargesDetailsModel extends ModuleModel implements Parcelable {

    private String title;

    private List<BreakdownLineItemModel> lineItems;

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BreakdownLineItemModel> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<BreakdownLineItemModel> lineItems) {
        this.lineItems = lineItems;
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

    public ChargesDetailsModel() {
    }

    protected ChargesDetailsModel(Parcel in) {
        super(in);
        this.title = in.readString();
        // This reads back the list that writeTypedList wrote. A null list comes back as null, and
        // each element restores its own base fields through BreakdownLineItemModel.CREATOR.
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModel.CREATOR);
    }

    public static final Parcelable.Creator<ChargesDetailsModel> CREATOR = new Creator<ChargesDetailsModel>() {
        @Override
        public ChargesDetailsModel createFromParcel(Parcel source) {
            return new ChargesDetailsModel(source);
        }

        @Override
        public ChargesDetailsModel[] newArray(int size) {
            return new ChargesDetailsModel[size];
        }
    };
}
