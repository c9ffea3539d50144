/*
 * Carries a device cost summary for the activation flow: device color, size and title, a subtotal,
 * a quantity, a title and message, and a list of line items. It extends ModuleModel and parcels
 * the base part first, then its own fields. The line items are written as a typed list and rebuilt
 * through ActivateBreakdownLineItemModel's creator.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * * <p>
 * A container Class that contains the data items of device summaries.
 * </p>
 */
public class ActivateBaseBreakdownDetailsModel extends ModuleModel {
    public static final Parcelable.Creator<ActivateBaseBreakdownDetailsModel> CREATOR = new Parcelable.Creator<ActivateBaseBreakdownDetailsModel>() {
        public ActivateBaseBreakdownDetailsModel readModel(Parcel in) {
            return new ActivateBaseBreakdownDetailsModel(in);
        }

        public ActivateBaseBreakdownDetailsModel[] makeArray(int size) {
            return new ActivateBaseBreakdownDetailsModel[size];
        }

        @Override
        public ActivateBaseBreakdownDetailsModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ActivateBaseBreakdownDetailsModel[] newArray(int size) {
            return makeArray(size);
        }
    };
    @Keep
    private String deviceColor;
    @Keep
    private String deviceSize;
    @Keep
    private String deviceTitle;
    @Keep
    private String subTotalDue;
    @Keep
    private List<ActivateBreakdownLineItemModel> lineItems;
    @Keep
    private String title;
    @Keep
    private String message;
    @Keep
    private String quantity;
    /**
     * Leaves every field declared in this class null.
     */
    public ActivateBaseBreakdownDetailsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deviceColor);
        dest.writeString(this.deviceSize);
        dest.writeString(this.deviceTitle);
        dest.writeString(this.subTotalDue);
        // writeTypedList does not record each element's class, so the reader must know the element
        // type. The constructor supplies ActivateBreakdownLineItemModel.CREATOR for this.
        dest.writeTypedList(this.lineItems);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.quantity);
    }

    protected ActivateBaseBreakdownDetailsModel(Parcel in) {
        super(in);
        this.deviceColor = in.readString();
        this.deviceSize = in.readString();
        this.deviceTitle = in.readString();
        this.subTotalDue = in.readString();
        this.lineItems = in.createTypedArrayList(ActivateBreakdownLineItemModel.CREATOR);
        this.title = in.readString();
        this.message = in.readString();
        this.quantity = in.readString();
    }
}
