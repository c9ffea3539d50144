/*
 * Extends a cart price breakdown with three lists of price detail rows, split into monthly,
 * one-time and device rows. writeToParcel appends the title and the three lists, in that order,
 * after the superclass state. The Parcel constructor reads them back in the same order after
 * super(in), so both sides must change together.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.cart.PriceBreakDownDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.PriceDetailsModel;

import java.util.List;

/**
 * The Class ActivateDevicePriceBreakDownDetailsModel
 */
public class ActivateDevicePriceBreakDownDetailsModel extends PriceBreakDownDetailsModel {

    /**
     * Each list may be null after unparceling if it was null when written, so callers of the
     * getters should allow for null.
     */
    private List<PriceDetailsModel> monthlyDetails;
    private List<PriceDetailsModel> oneTimeDetails;
    private List<PriceDetailsModel> deviceDetails;

    public ActivateDevicePriceBreakDownDetailsModel() {
    }

    public List<PriceDetailsModel> getOneTimeDetails() {
        return oneTimeDetails;
    }

    public List<PriceDetailsModel> getDeviceDetails() {
        return deviceDetails;
    }

    public List<PriceDetailsModel> getMonthlyDetails() {
        return monthlyDetails;
    }

    public static final Creator<ActivateDevicePriceBreakDownDetailsModel> CREATOR = new Creator<ActivateDevicePriceBreakDownDetailsModel>() {
        @Override
        public ActivateDevicePriceBreakDownDetailsModel createFromParcel(Parcel source) {
            return new ActivateDevicePriceBreakDownDetailsModel(source);
        }

        @Override
        public ActivateDevicePriceBreakDownDetailsModel[] newArray(int size) {
            return new ActivateDevicePriceBreakDownDetailsModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so that super(in) in the constructor consumes exactly them
        // before the title is read.
        super.writeToParcel(dest, flags);
        dest.writeString(getTitle());
        dest.writeTypedList(monthlyDetails);
        dest.writeTypedList(oneTimeDetails);
        dest.writeTypedList(deviceDetails);
    }

    protected ActivateDevicePriceBreakDownDetailsModel(Parcel in) {
        super(in);
        // The title is read after the superclass state and applied through setTitle, matching the
        // getTitle write in writeToParcel.
        setTitle(in.readString());
        this.monthlyDetails = in.createTypedArrayList(PriceDetailsModel.CREATOR);
        this.oneTimeDetails = in.createTypedArrayList(PriceDetailsModel.CREATOR);
        this.deviceDetails = in.createTypedArrayList(PriceDetailsModel.CREATOR);
    }
}
