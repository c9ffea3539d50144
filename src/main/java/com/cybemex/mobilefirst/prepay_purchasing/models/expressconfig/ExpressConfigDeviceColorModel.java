/*
 * Extends DeviceColor with a list of colour variants and its own options list. It overrides the
 * inherited options accessors so they read and write the field declared here. writeToParcel
 * appends the colors list after the DeviceColor state. The Parcel constructor, reached through
 * CREATOR, reads that list back in the same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.option.OptionsDetailModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;

import java.util.List;

import unnamed.DeviceProduct;

public class ExpressConfigDeviceColorModel extends DeviceColor {

    private List<DeviceColor> colors;

    private List<OptionsDetailModel> optionsDetails;

    /**
     * Builds from a DeviceProduct through DeviceColor; colors and optionsDetails stay null until
     * their setters are called.
     */
    public ExpressConfigDeviceColorModel(DeviceProduct product) {
        super(product);
    }

    public List<DeviceColor> getColors() {
        return colors;
    }

    /**
     * The caller's list reference is stored as given, so later changes to that list show through
     * getColors.
     */
    public void setColors(List<DeviceColor> colors) {
        this.colors = colors;
    }

    @Override
    public List<OptionsDetailModel> getOptionsDetails() {
        return optionsDetails;
    }

    @Override
    public void setOptionsDetails(List<OptionsDetailModel> optionsDetails) {
        this.optionsDetails = optionsDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The DeviceColor state goes into the parcel first, followed by this class's colors; the
        // Parcel constructor reads them back in the same order. OptionsDetailModel is not
        // parcelable, so optionsDetails is not written and comes back null.
        super.writeToParcel(dest, flags);
        dest.writeList(colors);
    }

    protected ExpressConfigDeviceColorModel(Parcel in) {
        super(in);
        // readArrayList rebuilds each element with DeviceColor's class loader and returns an
        // ArrayList; a null list written by writeList comes back as null.
        colors = in.readArrayList(DeviceColor.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExpressConfigDeviceColorModel> CREATOR = new Parcelable.Creator<ExpressConfigDeviceColorModel>() {
        @Override
        public ExpressConfigDeviceColorModel createFromParcel(Parcel in) {
            return new ExpressConfigDeviceColorModel(in);
        }

        @Override
        public ExpressConfigDeviceColorModel[] newArray(int size) {
            return new ExpressConfigDeviceColorModel[size];
        }
    };
}
