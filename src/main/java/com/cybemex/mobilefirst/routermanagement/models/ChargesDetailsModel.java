/*
 * A title and a list of BreakdownLineItemModel lines on top of ModuleModel, filled by setters and
 * moved through a Parcel with the base state first, then the title, then the list.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.routermanagement.common.ModuleModel;

import java.util.List;

public class ChargesDetailsModel extends ModuleModel {
    private String title;
    private List<BreakdownLineItemModel> lineItems;

    public ChargesDetailsModel() {

    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each item in the list writes itself through its own writeToParcel, after its ModuleModel
     * state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.lineItems);
    }

    protected ChargesDetailsModel(Parcel in) {
        super(in);
        this.title = in.readString();
        // Rebuilds each item with BreakdownLineItemModel.CREATOR; a list written as null comes
        // back as null.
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

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BreakdownLineItemModel> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<BreakdownLineItemModel> lineItems) {
        this.lineItems = lineItems;
    }
}
