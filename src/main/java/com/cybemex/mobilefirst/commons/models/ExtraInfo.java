/*
 * Immutable trio of strings (description, contentTitle and title) carried between components as a
 * Parcelable. writeToParcel and the Parcel constructor use the same order; because all three are
 * strings, swapping the order on either side would exchange the texts without any error.
 */
package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraInfo implements Parcelable {

    private final String description;
    private final String contentTitle;
    private final String title;

    public ExtraInfo(String description, String contentTitle, String title) {
        this.description = description;
        this.contentTitle = contentTitle;
        this.title = title;
    }

    protected ExtraInfo(Parcel in) {
        description = in.readString();
        contentTitle = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(contentTitle);
        dest.writeString(title);
    }

    public String getDescription() {
        return description;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Android rebuilds instances through this public static CREATOR; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<ExtraInfo> CREATOR = new Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel in) {
            return new ExtraInfo(in);
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            return new ExtraInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
