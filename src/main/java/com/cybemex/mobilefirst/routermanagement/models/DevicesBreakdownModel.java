/*
 * Collects price breakdown rows for devices on top of ModuleModel, together with a sub-total,
 * message, flow, total label, price note and heading. Rows are appended one at a time with
 * addDevice, which creates the list on first use. The Parcel constructor reads what writeToParcel
 * writes, after the ModuleModel part and in the same order. heading is set only through its setter
 * and is not among the parcelled fields.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.routermanagement.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class DevicesBreakdownModel extends ModuleModel {

    private List<BaseBreakdownDetailsModel> devices;
    private String subTotalDue;
    private String message;
    private String flow;
    private String totalLabel;
    private String priceNote;
    private String heading;

    /**
     * Starts with a null devices list, so getDevices returns null until addDevice has run or a
     * Parcel has supplied a list.
     */
    public DevicesBreakdownModel() {
    }

    protected DevicesBreakdownModel(Parcel in) {
        super(in);
        // Rows are rebuilt through BaseBreakdownDetailsModel.CREATOR, and a list written as null
        // comes back as null.
        devices = in.createTypedArrayList(BaseBreakdownDetailsModel.CREATOR);
        subTotalDue = in.readString();
        message = in.readString();
        flow = in.readString();
        totalLabel = in.readString();
        priceNote = in.readString();
    }

    public static final Parcelable.Creator<DevicesBreakdownModel> CREATOR = new Parcelable.Creator<DevicesBreakdownModel>() {
        @Override
        public DevicesBreakdownModel createFromParcel(Parcel in) {
            return new DevicesBreakdownModel(in);
        }

        @Override
        public DevicesBreakdownModel[] newArray(int size) {
            return new DevicesBreakdownModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ModuleModel part goes first because the Parcel constructor calls super(in) before it
        // reads this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(devices);
        dest.writeString(subTotalDue);
        dest.writeString(message);
        dest.writeString(flow);
        dest.writeString(totalLabel);
        dest.writeString(priceNote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    public void setTotalLabel(String totalLabel) {
        this.totalLabel = totalLabel;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setPriceNote(String priceNote) {
        this.priceNote = priceNote;
    }

    public void addDevice(BaseBreakdownDetailsModel baseBreakdownDetailsModel) {
        // Creates the list lazily, so the first call on a fresh model yields a list with one
        // element.
        if(devices == null){
            devices = new ArrayList<>();
        }
        // Null rows and duplicates are appended exactly as given, with no check.
        devices.add(baseBreakdownDetailsModel);
    }

}
