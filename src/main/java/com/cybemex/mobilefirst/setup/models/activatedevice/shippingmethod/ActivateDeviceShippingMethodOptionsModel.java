/*
 * Carries the shipping-options module of a response across Android Parcel boundaries and exposes
 * its fields through plain getters and setters. The Parcel constructor and writeToParcel handle
 * the ModuleModel fields first and then the six local fields in one fixed order. Changing the
 * order on one side only makes every later field read the wrong bytes.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.activatedevice.ModuleModel;

import java.util.List;

/**
 * Shipping options module: its title, where the order ships to, the amounts due and the list of
 * shipping options, with the buttons and business error of ModuleModel.
 */
public class ActivateDeviceShippingMethodOptionsModel extends ModuleModel {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ActivateDeviceShippingMethodOptionsModel> CREATOR =
            new Parcelable.Creator<ActivateDeviceShippingMethodOptionsModel>() {
                public ActivateDeviceShippingMethodOptionsModel createFromParcel(Parcel source) {
                    return new ActivateDeviceShippingMethodOptionsModel(source);
                }

                public ActivateDeviceShippingMethodOptionsModel[] newArray(int size) {
                    return new ActivateDeviceShippingMethodOptionsModel[size];
                }
            };
    private String title;
    private String shipToType;
    private String totalDueToday;
    private String shippingAddressType;
    private String totalDueAmount;
    private List<ActivateDeviceShippingMethodOptionsItemModel> shippingOptions;

    /**
     * Leaves every field null; callers fill the model through the setters.
     */
    public ActivateDeviceShippingMethodOptionsModel() {
    }

    /**
     * Reads the base module fields through super first, then the five strings and the option list,
     * in exactly the order writeToParcel writes them.
     */
    protected ActivateDeviceShippingMethodOptionsModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.shipToType = in.readString();
        this.totalDueToday = in.readString();
        this.shippingAddressType = in.readString();
        this.totalDueAmount = in.readString();
        // createTypedArrayList builds a new ArrayList using the item CREATOR; a list written as
        // null comes back as null.
        this.shippingOptions = in.createTypedArrayList(ActivateDeviceShippingMethodOptionsItemModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first so that it lines up with the super(in) call at the start of
        // the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.shipToType);
        dest.writeString(this.totalDueToday);
        // The amounts are plain strings; no numeric parsing or arithmetic happens in this class.
        dest.writeString(this.shippingAddressType);
        dest.writeString(this.totalDueAmount);
        // writeTypedList writes each item through its own writeToParcel without a class name,
        // which is why the reader must supply the item CREATOR.
        dest.writeTypedList(this.shippingOptions);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShipToType() {
        return shipToType;
    }

    public void setShipToType(String shipToType) {
        this.shipToType = shipToType;
    }

    public String getTotalDueToday() {
        return totalDueToday;
    }

    public void setTotalDueToday(String totalDueToday) {
        this.totalDueToday = totalDueToday;
    }

    public String getShippingAddressType() {
        return shippingAddressType;
    }

    public void setShippingAddressType(String shippingAddressType) {
        this.shippingAddressType = shippingAddressType;
    }

    public String getTotalDueAmount() {
        return totalDueAmount;
    }

    public void setTotalDueAmount(String totalDueAmount) {
        this.totalDueAmount = totalDueAmount;
    }

    public List<ActivateDeviceShippingMethodOptionsItemModel> getShippingOptions() {
        return shippingOptions;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this model.
     */
    public void setShippingOptions(List<ActivateDeviceShippingMethodOptionsItemModel> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }
}
