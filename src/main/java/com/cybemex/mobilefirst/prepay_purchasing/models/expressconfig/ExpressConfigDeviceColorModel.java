package com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.option.OptionsDetailModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;

import java.util.List;

import unnamed.DeviceProduct;

/**
 * Express config color entry. It adds a list of colors and its own options details to DeviceColor.
 */
public class ExpressConfigDeviceColorModel extends DeviceColor {

    private List<DeviceColor> colors;

    private List<OptionsDetailModel> optionsDetails;

    public ExpressConfigDeviceColorModel(DeviceProduct product) {
        super(product);
    }

    public List<DeviceColor> getColors() {
        return colors;
    }

    public void setColors(List<DeviceColor> colors) {
        this.colors = colors;
    }

    /**
     * This override returns this class's own optionsDetails field, not the DeviceColor state.
     */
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
        // Only the DeviceColor state goes into the parcel, and the Parcel constructor reads that
        // state back through super(in).
        super.writeToParcel(dest, flags);
    }

    protected ExpressConfigDeviceColorModel(Parcel in) {
        super(in);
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
