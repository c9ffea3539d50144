/*
 * Holds three strings for a finished-photo state, a screen heading plus a bottom title and
 * message, and carries them across Android Parcel boundaries. The Parcel constructor reads them in
 * the same order that writeToParcel writes them: heading, then title, then message. CREATOR is how
 * the platform rebuilds an instance from a Parcel.
 */
package com.cybemex.mobilefirst.inStore.Selfie.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InStorePhotoDoneStateModel implements Parcelable{
    private String screenHeading;
    private String bottomTitle;
    private String bottomMessage;

    public InStorePhotoDoneStateModel(String screenHeading, String bottomTitle, String bottomMessage) {
        this.screenHeading = screenHeading;
        this.bottomTitle = bottomTitle;
        this.bottomMessage = bottomMessage;
    }

    /**
     * Reads fields by position, so any change to their order or count here must be made the same
     * way in writeToParcel. A null string written there comes back as null.
     */
    protected InStorePhotoDoneStateModel(Parcel in) {
        screenHeading = in.readString();
        bottomTitle = in.readString();
        bottomMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screenHeading);
        dest.writeString(bottomTitle);
        dest.writeString(bottomMessage);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public static final Creator<InStorePhotoDoneStateModel> CREATOR = new Creator<InStorePhotoDoneStateModel>() {
        @Override
        public InStorePhotoDoneStateModel createFromParcel(Parcel in) {
            return new InStorePhotoDoneStateModel(in);
        }

        @Override
        public InStorePhotoDoneStateModel[] newArray(int size) {
            return new InStorePhotoDoneStateModel[size];
        }
    };

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public static Creator<InStorePhotoDoneStateModel> getCREATOR() {
        return CREATOR;
    }
}
