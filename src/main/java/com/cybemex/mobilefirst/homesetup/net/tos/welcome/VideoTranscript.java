/*
 * Pairs a transcript title and message, read by Gson from "title" and "message". It parcels them
 * as two strings, title first, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.welcome;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoTranscript implements Parcelable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;

    protected VideoTranscript(Parcel in) {
        title = in.readString();
        message = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when rebuilding the object. The Object-typed
     * overrides forward to buildFromParcel and buildArray.
     */
    public static final Creator<VideoTranscript> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return buildFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return buildArray(size);
        }

        public VideoTranscript buildFromParcel(Parcel in) {
            return new VideoTranscript(in);
        }

        public VideoTranscript[] buildArray(int size) {
            return new VideoTranscript[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
