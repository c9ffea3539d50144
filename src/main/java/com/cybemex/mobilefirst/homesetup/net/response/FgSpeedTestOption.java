/*
 * Holds one speed-test option parsed by Gson from a JSON response. It has a title and description,
 * appointment text, a map of button copy keyed by string, and colour strings for the primary and
 * secondary buttons, all read through plain getters. It can be passed between Android components
 * as a Parcelable. The parcel carries only the title and description, so on an instance rebuilt
 * from a parcel every other field is null.
 */
package com.cybemex.mobilefirst.homesetup.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.ButtonCopy;

public class FgSpeedTestOption implements Parcelable {

    @Expose
    @SerializedName("secondaryButtonTextColor")
    private String secondaryButtonTextColor;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("secondaryButtonBackgroundColor")
    private String secondaryButtonBackgroundColor;

    /**
     * Gson fills this from either the "description" or the "message" key, so both payload shapes
     * end up in the same field and both are read through getDescription.
     */
    @Expose
    @SerializedName(alternate = "message", value = "description")
    private String description;

    /**
     * Keyed by the property names inside the JSON "ButtonMap" object, with each value deserialized
     * as a ButtonCopy; the field stays null when the key is absent.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, ButtonCopy> buttonMap;

    @Expose
    @SerializedName("appointmentTitle")
    private String appointmentTitle;

    @Expose
    @SerializedName("appointmentMessage")
    private String appointmentMessage;

    @Expose
    @SerializedName("primaryButtonBackgroundColor")
    private String primaryButtonBackgroundColor;

    @Expose
    @SerializedName("secondaryButtonBorderColor")
    private String secondaryButtonBorderColor;


    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, ButtonCopy> getButtonMap() {
        return buttonMap;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public String getAppointmentMessage() {
        return appointmentMessage;
    }

    public String getSecondaryButtonBackgroundColor() {
        return secondaryButtonBackgroundColor;
    }

    public String getSecondaryButtonTextColor() {
        return secondaryButtonTextColor;
    }

    public String getSecondaryButtonBorderColor() {
        return secondaryButtonBorderColor;
    }

    public String getPrimaryButtonBackgroundColor() {
        return primaryButtonBackgroundColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // The order here must match the Parcel constructor, title first and then description,
        // because both are plain strings and nothing else tells them apart.
        out.writeString(title);
        out.writeString(description);
    }

    protected FgSpeedTestOption(Parcel in) {

        title = in.readString();
        description = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel passes the
     * parcel to the protected constructor through createInstance, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<FgSpeedTestOption> CREATOR = new Creator() {

        @Override
        public FgSpeedTestOption createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public FgSpeedTestOption[] newArray(int size) {
            return createArray(size);
        }

        public FgSpeedTestOption createInstance(Parcel source) {
            return new FgSpeedTestOption(source);
        }

        public FgSpeedTestOption[] createArray(int size) {
            return new FgSpeedTestOption[size];
        }
    };
}
