package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final response of adding a device by WPS: the status poller stops on it and publishes it. It
 * has no countdown, so the add-WPS-device screen shows only its page model's title, message and
 * buttons.
 */
public class WPSConfirmationModel extends AddWPSDeviceModel {

    public WPSConfirmationModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected WPSConfirmationModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WPSConfirmationModel> CREATOR = new Parcelable.Creator<WPSConfirmationModel>() {
        @Override
        public WPSConfirmationModel createFromParcel(Parcel source) {
            return new WPSConfirmationModel(source);
        }

        @Override
        public WPSConfirmationModel[] newArray(int size) {
            return new WPSConfirmationModel[size];
        }
    };
}
