/*
 * Carries a terms-and-conditions entry's id, page type, title, heading and message through Parcel,
 * with getters for callers to read them. The fields are assigned only by the Parcel constructor.
 * An instance made with the public constructor keeps all five null.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Class DeviceActivationTncModel.
 */
public class DeviceActivationTncModel implements Parcelable {

    private String tncId;
    private String pageType;
    private String title;
    private String screenHeading;
    private String message;

    /**
     * Leaves every field null, so each getter returns null until an instance is rebuilt from a
     * Parcel.
     */
    public DeviceActivationTncModel() {
    }

    public String getTncId() {
        return tncId;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getMessage() {
        return message;
    }

    protected DeviceActivationTncModel(Parcel in) {
        tncId = in.readString();
        pageType = in.readString();
        title = in.readString();
        screenHeading = in.readString();
        message = in.readString();
    }

    public static final Creator<DeviceActivationTncModel> CREATOR = new Creator<DeviceActivationTncModel>() {
        @Override
        public DeviceActivationTncModel createFromParcel(Parcel in) {
            return new DeviceActivationTncModel(in);
        }

        @Override
        public DeviceActivationTncModel[] newArray(int size) {
            return new DeviceActivationTncModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings in a fixed order: id, page type, title, heading, then message. The Parcel
        // constructor reads them back in the same order.
        dest.writeString(tncId);
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeString(message);
    }
}
