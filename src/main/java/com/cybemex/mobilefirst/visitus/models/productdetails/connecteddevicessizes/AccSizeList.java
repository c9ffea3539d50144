/*
 * Module that holds the size entries of an accessory as a list of ConnectedDeviceDetails. It
 * parcels that list after the fields of ModuleModel, and the parcel constructor rebuilds each
 * entry with ConnectedDeviceDetails.CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

/**
 * The sizes offered for a connected-device accessory, in SKU order.
 */
public class AccSizeList extends ModuleModel {

    private List<ConnectedDeviceDetails> connectedDeviceDetails;

    public AccSizeList() {
    }

    protected AccSizeList(Parcel in) {
        super(in);
        // Gives null if a null list was written; otherwise it gives a new ArrayList that keeps the
        // written order of the entries.
        this.connectedDeviceDetails = in.createTypedArrayList(ConnectedDeviceDetails.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.connectedDeviceDetails);
    }

    public static final Parcelable.Creator<AccSizeList> CREATOR = new Parcelable.Creator<AccSizeList>() {
        @Override
        public AccSizeList createFromParcel(Parcel source) {
            return new AccSizeList(source);
        }

        @Override
        public AccSizeList[] newArray(int size) {
            return new AccSizeList[size];
        }
    };

    /**
     * The getter and the setter have different names: the list is read with getDeviceDetailsList
     * and set with setConnectedDeviceDetails. The list returned is the one held, not a copy.
     */
    public List<ConnectedDeviceDetails> getDeviceDetailsList() {
        return connectedDeviceDetails;
    }

    public void setConnectedDeviceDetails(List<ConnectedDeviceDetails> connectedDeviceDetails) {
        this.connectedDeviceDetails = connectedDeviceDetails;
    }
}
