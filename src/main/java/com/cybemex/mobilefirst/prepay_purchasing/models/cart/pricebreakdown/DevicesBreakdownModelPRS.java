/*
 * Gathers the per-device breakdowns for a cart together with an overall subtotal, a message, a
 * flow value and extra text. Devices are added one at a time with addDevice, which creates the
 * backing list on first use, and read back with getDevices; there is no setter for the list. The
 * Parcel form is ModuleModel's state, then the device list, then the four strings.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class DevicesBreakdownModelPRS extends ModuleModel {
    private List<BaseBreakdownDetailsModelPRS> devices;
    private String subTotalDue;
    private String message;
    /**
     * flow has a setter and is parcelled, but this class has no getter for it.
     */
    private String flow;
    private String extraText;

    public DevicesBreakdownModelPRS() {

    }

    /**
     * Returns null until addDevice has been called, unless the instance was rebuilt from a Parcel
     * that held a non-null list.
     */
    public List<BaseBreakdownDetailsModelPRS> getDevices() {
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

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void addDevice(BaseBreakdownDetailsModelPRS device){
        // Creating the list here lets a fresh model, or one restored from a Parcel with a null
        // list, accept devices without the caller checking for null.
        if (this.devices == null)
            this.devices = new ArrayList<>();
        this.devices.add(device);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.devices);
        dest.writeString(this.subTotalDue);
        dest.writeString(this.message);
        dest.writeString(this.flow);
        dest.writeString(this.extraText);
    }

    protected DevicesBreakdownModelPRS(Parcel in) {
        super(in);
        this.devices = in.createTypedArrayList(BaseBreakdownDetailsModelPRS.CREATOR);
        this.subTotalDue = in.readString();
        this.message = in.readString();
        this.flow = in.readString();
        this.extraText = in.readString();
    }

    public static final Parcelable.Creator<DevicesBreakdownModelPRS> CREATOR = new Parcelable.Creator<DevicesBreakdownModelPRS>() {
        @Override
        public DevicesBreakdownModelPRS createFromParcel(Parcel source) {
            return new DevicesBreakdownModelPRS(source);
        }

        @Override
        public DevicesBreakdownModelPRS[] newArray(int size) {
            return new DevicesBreakdownModelPRS[size];
        }
    };
}
