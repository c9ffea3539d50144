/*
 * Carries a top section's type, video URL, message and optional looping flag from JSON, and passes
 * them through a Parcel.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopSection implements Parcelable {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("videoURL")
    @Expose
    private String videoUrl;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boxed, so a missing key stays null; the parcel keeps that null as byte 0.
     */
    @SerializedName("looping")
    @Expose
    private Boolean looping;

    /**
     * Reads message last, after the looping byte, because writeToParcel writes it there rather
     * than in field order; both sides must keep that order.
     */
    protected TopSection(Parcel in) {
        type = in.readString();
        videoUrl = in.readString();
        byte loopingVal = in.readByte();
        // 0 gives null, 1 gives true, 2 gives false; for example, looping == false was written as
        // 2.
        looping = loopingVal == 0 ? null : loopingVal == 1;
        message = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(videoUrl);
        dest.writeByte((byte) (looping == null ? 0 : looping ? 1 : 2));
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopSection> CREATOR = new Creator<TopSection>() {
        @Override
        public TopSection createFromParcel(Parcel in) {
            return new TopSection(in);
        }

        @Override
        public TopSection[] newArray(int size) {
            return new TopSection[size];
        }
    };
}
