package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * One row of the wifi extender info list. The type picks the row: 0 section header (title),
 * 1 action row (the action's title and message), 2 device row (name, signal status, signal icon
 * name), 3 technical specs.
 */
public class WifiExtendInfoLinkModel implements Parcelable {
    public static final Creator<WifiExtendInfoLinkModel> CREATOR = new Creator<WifiExtendInfoLinkModel>() {
        @Override
        public WifiExtendInfoLinkModel createFromParcel(Parcel source) {
            return new WifiExtendInfoLinkModel(source);
        }

        @Override
        public WifiExtendInfoLinkModel[] newArray(int size) {
            return new WifiExtendInfoLinkModel[size];
        }
    };

    private final int type;
    private String title;
    private Action actionMap;
    private String deviceName;
    /** The signal strength status of a device row. */
    private String deviceModel;
    /** The signal icon name of a device row. */
    private String deviceNumber;
    private DeviceTechSpecs techSpecs;

    public WifiExtendInfoLinkModel(int type) {
        this.type = type;
    }

    /**
     * Field order must match writeToParcel.
     */
    protected WifiExtendInfoLinkModel(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.actionMap = in.readParcelable(Action.class.getClassLoader());
        this.deviceName = in.readString();
        this.deviceModel = in.readString();
        this.deviceNumber = in.readString();
        this.techSpecs = in.readParcelable(DeviceTechSpecs.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeParcelable(this.actionMap, flags);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceModel);
        dest.writeString(this.deviceNumber);
        dest.writeParcelable(this.techSpecs, flags);
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActionMap(Action actionMap) {
        this.actionMap = actionMap;
    }

    /** The action of an action row, as set by setActionMap. */
    public Action getAction() {
        return actionMap;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /** The signal strength status, as set by setDeviceModel. */
    public String getStatus() {
        return deviceModel;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /** The signal icon name, as set by setDeviceNumber. */
    public String getIconName() {
        return deviceNumber;
    }

    public DeviceTechSpecs getTechSpecs() {
        return techSpecs;
    }

    public void setTechSpecs(DeviceTechSpecs techSpecs) {
        this.techSpecs = techSpecs;
    }
}
