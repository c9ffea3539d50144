/*
 * Holds one device's cost breakdown (color, size, device title, subtotal, line items, and display
 * text) and carries it through an Android Parcel. Writing starts with the ModuleModel fields and
 * then this class's own fields, and the protected Parcel constructor reads them back in the same
 * sequence. CREATOR is how the platform rebuilds an instance, and DevicesBreakdownModel uses it to
 * restore its device list. The accessors are plain field reads and writes with no checks, so any
 * field can be null.
 */
package com.cybemex.mobilefirst.sales.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BaseBreakdownDetailsModel extends ModuleModel implements Parcelable {


    @Keep
    private String deviceColor;

    @Keep
    private String deviceSize;

    @Keep
    private String subTotalDue;

    /**
     * Each item is a BreakdownLineItemModel, so it carries its own ModuleModel fields. A null list
     * is written as a -1 count and comes back as null, not as an empty list.
     */
    @Keep
    private List<BreakdownLineItemModel> lineItems;

    @Keep
    private String title;

    @Keep
    private String message;

    @Keep
    private String quantity;

    @Keep
    private String deviceTitle;

    @Keep
    private String description;


    /**
     * This field is parceled just before description, which is the reverse of the order in which
     * the two are declared.
     */
    @Keep
    private String subDescrption;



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

    public List<BreakdownLineItemModel> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<BreakdownLineItemModel> lineItems) {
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getSubDescrption() {
        return subDescrption;
    }

    public void setSubDescrption(String subDescrption) {
        this.subDescrption = subDescrption;
    }

    /**
     * The no-argument constructor leaves every field null, so callers fill it through the setters.
     */
    public BaseBreakdownDetailsModel()
    {
        super();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ModuleModel fields go first, because the Parcel constructor calls super(in) before
        // reading its own. After them the order is color, size, device title, subtotal, line
        // items, title, message, quantity, sub-description, description, and it must match the
        // constructor exactly.
        super.writeToParcel(dest, flags);
        dest.writeString(this.deviceColor);
        dest.writeString(this.deviceSize);
        dest.writeString(this.deviceTitle);
        dest.writeString(this.subTotalDue);
        dest.writeTypedList(this.lineItems);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.quantity);
        dest.writeString(this.subDescrption);
        dest.writeString(this.description);
    }

    /**
     * The base constructor consumes the ModuleModel fields first, which leaves the parcel
     * positioned at deviceColor.
     */
    protected BaseBreakdownDetailsModel(Parcel in) {
        super(in);
        this.deviceColor = in.readString();
        this.deviceSize = in.readString();
        this.deviceTitle = in.readString();
        this.subTotalDue = in.readString();
        // The line item CREATOR reads each element's base fields and then its own, matching how
        // writeTypedList wrote them.
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModel.CREATOR);
        this.title = in.readString();
        this.message = in.readString();
        this.quantity = in.readString();
        this.subDescrption=in.readString();
        this.description = in.readString();
    }

    /**
     * Android finds this static field by name on the concrete class when it unparcels, so removing
     * or renaming it breaks restoring this type.
     */
    public static final Parcelable.Creator<BaseBreakdownDetailsModel> CREATOR = new Creator<BaseBreakdownDetailsModel>() {
        @Override
        public BaseBreakdownDetailsModel createFromParcel(Parcel source) {
            return new BaseBreakdownDetailsModel(source);
        }

        @Override
        public BaseBreakdownDetailsModel[] newArray(int size) {
            return new BaseBreakdownDetailsModel[size];
        }
    };
}
