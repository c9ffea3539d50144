/*
 * Describes one device's price breakdown: device title, size and color, a subtotal, a list of line
 * items, and a title, message and quantity, all with plain getters and setters. @Keep on the class
 * and on each field stops code shrinking from removing or renaming them. The Parcel layout is
 * ModuleModel's state, then these fields in a fixed order. EstTradeInBrkdnDetailsModelPRS and
 * MailInRebateBrkdnDetailsModelPRS call this writeToParcel and constructor first and append their
 * own fields after, so any change to this layout shifts where those subclasses read theirs.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

@Keep
public class BaseBreakdownDetailsModelPRS extends ModuleModel {
    @Keep
    private String deviceTitle;
    @Keep
    private String deviceSize;
    @Keep
    private String deviceColor;
    @Keep
    private String subTotalDue;
    @Keep
    private List<BreakdownLineItemModelPRS> lineItems;
    @Keep
    private String title;
    @Keep
    private String message;
    /**
     * Quantity is kept as text, like the amounts, and no code here converts it to a number.
     */
    @Keep
    private String quantity;

    public BaseBreakdownDetailsModelPRS() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here is color, size, title, which is not the declaration order; the Parcel
        // constructor mirrors this order, and the two must be changed together.
        dest.writeString(this.deviceColor);
        dest.writeString(this.deviceSize);
        dest.writeString(this.deviceTitle);
        dest.writeString(this.subTotalDue);
        // The line item list sits between the subtotal and the title; a null list is written as a
        // -1 marker and read back as null.
        dest.writeTypedList(this.lineItems);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.quantity);
    }

    protected BaseBreakdownDetailsModelPRS(Parcel in) {
        super(in);
        this.deviceColor = in.readString();
        this.deviceSize = in.readString();
        this.deviceTitle = in.readString();
        this.subTotalDue = in.readString();
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModelPRS.CREATOR);
        this.title = in.readString();
        this.message = in.readString();
        this.quantity = in.readString();
    }

    public static final Parcelable.Creator<BaseBreakdownDetailsModelPRS> CREATOR = new Parcelable.Creator<BaseBreakdownDetailsModelPRS>() {
        @Override
        public BaseBreakdownDetailsModelPRS createFromParcel(Parcel source) {
            return new BaseBreakdownDetailsModelPRS(source);
        }

        @Override
        public BaseBreakdownDetailsModelPRS[] newArray(int size) {
            return new BaseBreakdownDetailsModelPRS[size];
        }
    };

    public String getDeviceColor() {
        return deviceColor;
    }

    public void setDeviceColor(String deviceColor) {
        this.deviceColor = deviceColor;
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public void setDeviceTitle(String deviceTitle) {
        this.deviceTitle = deviceTitle;
    }

    public String getSubTotalDue() {
        return subTotalDue;
    }

    public void setSubTotalDue(String subTotalDue) {
        this.subTotalDue = subTotalDue;
    }

    public List<BreakdownLineItemModelPRS> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<BreakdownLineItemModelPRS> lineItems) {
        this.lineItems = lineItems;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
