/*
 * Collects device breakdowns together with subtotal, header, footer, message, flow and sub-message
 * text, and carries them through a Parcel after the ModuleModel base fields. Devices come in one
 * at a time through addDevice, while the text fields have setters only. getDevices exposes the
 * list that addDevice builds, and it is null until a device is added or a list is read from a
 * parcel.
 */
package com.cybemex.mobilefirst.sales.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DevicesBreakdownModel extends ModuleModel implements Parcelable {
    private List<BaseBreakdownDetailsModel> devices;

    private String subTotalDue;

    private String headerText;

    private String footerText;

    private String message;

    private String flow;

    private String subMessage;

    public List<BaseBreakdownDetailsModel> getDevices() {
        return devices;
    }

    public void setSubTotalDue(String subTotalDue) {
        this.subTotalDue = subTotalDue;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    /**
     * Creates the list on first use, so a new instance reports null from getDevices rather than an
     * empty list. A null argument is stored as an element.
     */
    public void addDevice(BaseBreakdownDetailsModel aDevice)
    {
        if(devices ==null)
        {
            devices = new ArrayList<>();

        }
        // A null element written with writeTypedList comes back as null after the round trip.
        devices.add(aDevice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is base fields, devices, subtotal, message, flow, sub-message, footer, header. The
        // constructor reads in the same order, so any change here must be repeated there.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.devices);
        dest.writeString(this.subTotalDue);
        dest.writeString(this.message);
        dest.writeString(this.flow);
        dest.writeString(this.subMessage);
        dest.writeString(this.footerText);
        dest.writeString(this.headerText);
    }

    public DevicesBreakdownModel() {
    }

    protected DevicesBreakdownModel(Parcel in) {
        super(in);
        // Each device is rebuilt by BaseBreakdownDetailsModel.CREATOR, which in turn reads its
        // base fields and its line items.
        this.devices = in.createTypedArrayList(BaseBreakdownDetailsModel.CREATOR);
        this.subTotalDue = in.readString();
        this.message =in.readString();
        this.flow =in.readString();
        this.subMessage=in.readString();
        this.footerText=in.readString();
        this.headerText=in.readString();
    }

    public static final Parcelable.Creator<DevicesBreakdownModel> CREATOR = new Creator<DevicesBreakdownModel>() {
        @Override
        public DevicesBreakdownModel createFromParcel(Parcel source) {
            return new DevicesBreakdownModel(source);
        }

        @Override
        public DevicesBreakdownModel[] newArray(int size) {
            return new DevicesBreakdownModel[size];
        }
    };
}
