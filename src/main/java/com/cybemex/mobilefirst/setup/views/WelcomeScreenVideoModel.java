/*
 * Immutable Parcelable holding five strings for the welcome video: video and poster URLs, title,
 * message and subtitle. writeToParcel and the Parcel constructor must keep the same field order,
 * and CREATOR rebuilds instances from a parcel through that constructor.
 */
package com.cybemex.mobilefirst.setup.views;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WelcomeScreenVideoModel class is used to handle welcome screen video data.
 */

public class WelcomeScreenVideoModel implements Parcelable {

    private final String videoUrl;
    private final String title;
    private final String posterUrl;
    private final String msg;
    private final String subtitle;

    /**
     * The argument order (videoUrl, posterUrl, versionNumber, title, msg) differs from the field
     * order, and versionNumber is stored as the subtitle, so callers must pass arguments
     * positionally with care.
     */
    public WelcomeScreenVideoModel(String videoUrl, String posterUrl,String versionNumber,String title, String msg) {
        this.videoUrl = videoUrl;
        this.title = title;
        this.posterUrl = posterUrl;
        this.msg = msg;
        this.subtitle = versionNumber;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here (videoUrl, title, posterUrl, subtitle, msg) must match the reads in the
        // Parcel constructor. Swapping either side alone would silently exchange field values.
        parcel.writeString(videoUrl);
        parcel.writeString(title);
        parcel.writeString(posterUrl);
        parcel.writeString(subtitle);
        parcel.writeString(msg);
    }

    protected WelcomeScreenVideoModel(Parcel in) {
        videoUrl = in.readString();
        title = in.readString();
        posterUrl = in.readString();
        subtitle = in.readString();
        msg = in.readString();
    }

    public static final Creator<WelcomeScreenVideoModel> CREATOR = new Creator<WelcomeScreenVideoModel>() {
        @Override
        public WelcomeScreenVideoModel createFromParcel(Parcel parcel) {
            return new WelcomeScreenVideoModel(parcel);
        }

        @Override
        public WelcomeScreenVideoModel[] newArray(int size) {
            return new WelcomeScreenVideoModel[size];
        }
    };
}
