/*
 * Holds one breakdown section, a list of device breakdown rows with subtotal, message and flow
 * text, and moves it through an Android Parcel. writeToParcel and the Parcel constructor both
 * handle the base fields first and then the four fields in the same order, so any new field must
 * take the same slot in both.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActivateDeviceBreakdownModel extends ModuleModel {

    private List<ActivateBaseBreakdownDetailsModel> devices;
    private String subTotalDue;
    private String message;
    private String flow;

    public ActivateDeviceBreakdownModel() {
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker that createTypedArrayList reads back as null, while
        // an empty list comes back as an empty list, so absent and empty stay distinct.
        dest.writeTypedList(this.devices);
        dest.writeString(this.subTotalDue);
        dest.writeString(this.message);
        dest.writeString(this.flow);
    }

    protected ActivateDeviceBreakdownModel(Parcel in) {
        super(in);
        this.devices = in.createTypedArrayList(ActivateBaseBreakdownDetailsModel.CREATOR);
        this.subTotalDue = in.readString();
        this.message = in.readString();
        this.flow = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivateDeviceBreakdownModel> CREATOR = new Parcelable.Creator<ActivateDeviceBreakdownModel>() {
        @Override public ActivateDeviceBreakdownModel createFromParcel(Parcel source) {
            return new ActivateDeviceBreakdownModel(source);
        }

        @Override public ActivateDeviceBreakdownModel[] newArray(int size) {
            return new ActivateDeviceBreakdownModel[size];
        }
    };
}
