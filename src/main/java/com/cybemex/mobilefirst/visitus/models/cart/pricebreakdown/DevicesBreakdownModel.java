/*
 * Gathers per-device breakdowns together with a shared subtotal, message and flow string, and
 * parcels them. Callers build the device list one entry at a time with addDevice, which creates
 * the list on first use. getDevices returns that live list, or null if no device was added and
 * none was read from a Parcel. Parceled devices are rebuilt through
 * BaseBreakdownDetailsModel.CREATOR, so each element comes back as the base type.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class DevicesBreakdownModel extends ModuleModel {
    private String flow;
    private String subTotalDue;
    private String message;
    private List<BaseBreakdownDetailsModel> devices;
    public DevicesBreakdownModel(){

    }

    /**
     * Returns the internal list itself, so any changes a caller makes alter this model.
     */
    public List<BaseBreakdownDetailsModel> getDevices() {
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

    public void setFlow(String flow) {
        this.flow = flow;
    }

    /**
     * The list is created only on the first call, so a model with no devices parcels its list as
     * null. A null argument is appended like any other element.
     */
    public void addDevice(BaseBreakdownDetailsModel breakdownDetailsModel) {
        if (devices == null) {
            devices = new ArrayList<>();
        }
        devices.add(breakdownDetailsModel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list goes first, ahead of the strings. writeToParcel and the Parcel constructor must
        // both keep the order devices, subTotalDue, message, flow.
        dest.writeTypedList(devices);
        dest.writeString(subTotalDue);
        dest.writeString(message);
        dest.writeString(flow);
    }

    protected DevicesBreakdownModel(Parcel in) {
        super(in);
        this.devices = in.createTypedArrayList(BaseBreakdownDetailsModel.CREATOR);
        this.subTotalDue = in.readString();
        this.message = in.readString();
        this.flow = in.readString();
    }

    public static final Parcelable.Creator<DevicesBreakdownModel> CREATOR = new Parcelable.Creator<DevicesBreakdownModel>() {
        @Override
        public DevicesBreakdownModel createFromParcel(Parcel source) {
            return new DevicesBreakdownModel(source);
        }

        @Override
        public DevicesBreakdownModel[] newArray(int size) {
            return new DevicesBreakdownModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
