/*
 * Holds the display strings of a device entry: title, message, image name and several optional
 * labels, most of them set after construction through setters. The three-argument constructor
 * fills only title, msg and imgName, and the no-argument one leaves every field null.
 * writeToParcel and the Parcel constructor both handle all nine strings in one fixed order, so a
 * new field must be added at the same position in both.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

public class VZSelectDeviceModel implements Parcelable{

    private String title;
    private String msg;
    private String imgName;
    private String subtitle;
    private String mdn;
    private String footer;
    private String buttonLabel;
    private String secondaryLabel;
    private String extraLabel;

    /**
     * Read order must match writeToParcel exactly, because each readString takes the next string
     * whichever field it was written for; swapping two lines shifts every later value without any
     * error.
     */
    protected VZSelectDeviceModel(Parcel in) {
        title = in.readString();
        msg = in.readString();
        imgName = in.readString();
        subtitle = in.readString();
        mdn = in.readString();
        footer = in.readString();
        buttonLabel = in.readString();
        secondaryLabel = in.readString();
        extraLabel = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }


    public VZSelectDeviceModel(String title, String msg, String imgName) {
        this.title = title;
        this.msg = msg;
        this.imgName = imgName;
    }

    public VZSelectDeviceModel(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and read back as null, so partly filled
        // instances from either short constructor survive the round trip.
        dest.writeString(title);
        dest.writeString(msg);
        dest.writeString(imgName);
        dest.writeString(subtitle);
        dest.writeString(mdn);
        dest.writeString(footer);
        dest.writeString(buttonLabel);
        dest.writeString(secondaryLabel);
        dest.writeString(extraLabel);
    }

    public static final Creator<VZSelectDeviceModel> CREATOR = new Creator<VZSelectDeviceModel>() {
        @Override
        public VZSelectDeviceModel createFromParcel(Parcel in) {
            return new VZSelectDeviceModel(in);
        }

        @Override
        public VZSelectDeviceModel[] newArray(int size) {
            return new VZSelectDeviceModel[size];
        }
    };

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getExtraLabel() {
        return extraLabel;
    }

    public void setExtraLabel(String extraLabel) {
        this.extraLabel = extraLabel;
    }
}
