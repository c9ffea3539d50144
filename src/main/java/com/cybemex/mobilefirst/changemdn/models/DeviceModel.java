/*
 * Carries one device row across a Parcel: two flags, three strings and a map of extra string
 * parameters. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them, so a round trip rebuilds an equal row.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * One device row of the change-number device selection: its nickname, name and number, whether
 * it is selected or disabled, and the extra parameters sent back when it is chosen.
 */
public class DeviceModel implements Parcelable {

    /**
     * Android uses CREATOR to rebuild rows from a Parcel. It hands each one to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<DeviceModel> CREATOR = new Parcelable.Creator<DeviceModel>() {
        @Override
        public DeviceModel createFromParcel(Parcel in) {
            return new DeviceModel(in);
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };

    private boolean selected;
    private boolean disable;
    private String nickName;
    private String mdn;
    private String deviceName;
    private Map<String, String> extraParameters;

    public DeviceModel() {
    }

    /**
     * The read order must match writeToParcel: two bytes, three strings, then the map. If one side
     * changes alone, every later field is read wrong.
     */
    protected DeviceModel(Parcel in) {
        // Booleans travel as single bytes. Any nonzero byte reads back as true.
        selected = in.readByte() != 0;
        disable = in.readByte() != 0;
        nickName = in.readString();
        mdn = in.readString();
        deviceName = in.readString();
        // The map comes back as a HashMap, whatever Map type was set before writing.
        extraParameters = in.readHashMap(String.class.getClassLoader());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (disable ? 1 : 0));
        dest.writeString(nickName);
        dest.writeString(mdn);
        dest.writeString(deviceName);
        // A null map stays null; otherwise a HashMap of the same entries is written.
        dest.writeMap(extraParameters == null ? null : new HashMap<>(extraParameters));
    }
}
