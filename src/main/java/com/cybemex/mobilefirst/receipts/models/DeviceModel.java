/*
 * Holds a Parcelable device entry with a label, an mdn, a status, a primary flag and an Action.
 * serial and alias are not set by the public constructor and can only come from setters or from a
 * parcel. Parcel reads and writes follow the same order: serial, alias, label, mdn, status,
 * primary, deviceAction.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class DeviceModel implements Parcelable {
    public static final Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {
        public DeviceModel createFromParcel(final Parcel in) {
            return new DeviceModel(in);
        }

        public DeviceModel[] newArray(final int size) {
            return new DeviceModel[size];
        }
    };
    /**
     * serial and alias stay null after the public constructor and are only filled by setSerial,
     * setAlias or parcel restore.
     */
    private String serial;
    private String alias;
    private String label;
    private String mdn;
    private String status;
    private boolean primary;
    private Action deviceAction;

    public DeviceModel(final String label, final String mdn, final String status, final boolean primary, final Action action) {
        this.label = label;
        this.mdn = mdn;
        this.status = status;
        this.primary = primary;
        this.deviceAction = action;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The Parcel constructor reads in this exact order. Adding a field means inserting it at
        // the same position in both methods.
        dest.writeString(serial);
        dest.writeString(alias);
        dest.writeString(label);
        dest.writeString(mdn);
        dest.writeString(status);
        // The boolean is stored as one byte, 1 or 0. On read, any non-zero byte becomes true.
        dest.writeByte(primary ? (byte) 1 : (byte) 0);
        dest.writeParcelable(deviceAction, flags);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    protected DeviceModel(final Parcel in) {
        serial = in.readString();
        alias = in.readString();
        label = in.readString();
        mdn = in.readString();
        status = in.readString();
        primary = in.readByte() != 0;
        deviceAction = in.readParcelable(Action.class.getClassLoader());
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(final String serial) {
        this.serial = serial;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(final String alias) {
        this.alias = alias;
    }

    public String getLabel() {
        return label;
    }

    public String getMdn() {
        return mdn;
    }

    public Action getDeviceAction() {
        return deviceAction;
    }
}
