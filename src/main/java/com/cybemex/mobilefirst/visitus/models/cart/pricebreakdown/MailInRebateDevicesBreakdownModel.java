/*
 * Collects mail-in rebate device breakdowns together with a shared subtotal and message, and
 * parcels them. addDevice creates the list on first use, so a model with no devices parcels and
 * restores its list as null, and getDevices returns the live list. Elements are read through
 * MailInRebateBrkdnDetailsModel.CREATOR, so each element's rebate fields come back with it. Unlike
 * DevicesBreakdownModel, this model has no flow string.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class MailInRebateDevicesBreakdownModel extends ModuleModel {
    private String subTotalDue;
    private String message;
    private List<MailInRebateBrkdnDetailsModel> devices;
    public MailInRebateDevicesBreakdownModel(){

    }

    /**
     * Returns the internal list, or null if no device was added and none was restored.
     */
    public List<MailInRebateBrkdnDetailsModel> getDevices() {
        return devices;
    }

    public String getSubTotalDue() {
        return subTotalDue;
    }

    public void setSubTotalDue(String subTotalDue) {
        this.subTotalDue = subTotalDue;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The null check lets a freshly constructed model accept devices without any setup. Duplicate
     * and null entries are appended as given.
     */
    public void addDevice(MailInRebateBrkdnDetailsModel breakdownDetailsModel) {
        if (devices == null) {
            devices = new ArrayList<>();
        }
        devices.add(breakdownDetailsModel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is devices, subTotalDue, message, matching the Parcel constructor. Adding a
        // field in only one of the two places would misalign every later read.
        dest.writeTypedList(devices);
        dest.writeString(subTotalDue);
        dest.writeString(message);
    }

    protected MailInRebateDevicesBreakdownModel(Parcel in) {
        super(in);
        this.devices = in.createTypedArrayList(MailInRebateBrkdnDetailsModel.CREATOR);
        this.subTotalDue = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<MailInRebateDevicesBreakdownModel> CREATOR = new Parcelable.Creator<MailInRebateDevicesBreakdownModel>() {
        @Override
        public MailInRebateDevicesBreakdownModel createFromParcel(Parcel source) {
            return new MailInRebateDevicesBreakdownModel(source);
        }

        @Override
        public MailInRebateDevicesBreakdownModel[] newArray(int size) {
            return new MailInRebateDevicesBreakdownModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
