/*
 * Carries the five string fields of a firmware-update success page. Gson fills them from the
 * serialized names, and the object moves between components as a Parcelable. The parcel
 * constructor and writeToParcel handle the same fields in the same order, which is what keeps a
 * round trip intact.
 */
package com.cybemex.mobilefirst.gemini.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirmwareUpdateSuccess implements Parcelable {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("template")
    private String template;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * The read order must match writeToParcel exactly; swapping two lines would silently put, for
     * example, the message into template. Null strings survive the round trip.
     */
    protected FirmwareUpdateSuccess(Parcel in) {
        pageType = in.readString();
        template = in.readString();
        message = in.readString();
        imageURL = in.readString();
        screenHeading = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(template);
        dest.writeString(message);
        dest.writeString(imageURL);
        dest.writeString(screenHeading);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<FirmwareUpdateSuccess> CREATOR = new Parcelable
            .Creator<FirmwareUpdateSuccess>() {
        @Override
        public FirmwareUpdateSuccess createFromParcel(Parcel in) {
            return new FirmwareUpdateSuccess(in);
        }

        @Override
        public FirmwareUpdateSuccess[] newArray(int size) {
            return new FirmwareUpdateSuccess[size];
        }
    };
}
