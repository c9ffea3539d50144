/*
 * Adds a device message to the add-WPS-device page model and carries it through parceling after
 * the base page fields. The public constructor leaves the message null until setDeviceMessage is
 * called.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Page of the WPS confirmation: the add-WPS-device page texts and buttons plus the message about
 * the device that was added.
 */
public class WPSConfirmationPageModel extends AddWPSDevicePageModel {

    private String deviceMessage;

    public WPSConfirmationPageModel(String pageType, String title, String presentationStyle) {
        super(pageType, title, presentationStyle);
    }

    protected WPSConfirmationPageModel(Parcel in) {
        super(in);
        // Read after super(in) to mirror writeToParcel, which writes it after the base fields; a
        // null message comes back as null.
        this.deviceMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay the last write, or the Parcel constructor assigns the wrong value here.
        dest.writeString(this.deviceMessage);
    }

    public static final Parcelable.Creator<WPSConfirmationPageModel> CREATOR = new Parcelable.Creator<WPSConfirmationPageModel>() {
        @Override
        public WPSConfirmationPageModel createFromParcel(Parcel source) {
            return new WPSConfirmationPageModel(source);
        }

        @Override
        public WPSConfirmationPageModel[] newArray(int size) {
            return new WPSConfirmationPageModel[size];
        }
    };

    public String getDeviceMessage() {
        return deviceMessage;
    }

    public void setDeviceMessage(String deviceMessage) {
        this.deviceMessage = deviceMessage;
    }
}
