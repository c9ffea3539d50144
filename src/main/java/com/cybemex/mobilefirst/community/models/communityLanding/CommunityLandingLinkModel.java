/*
 * Holds the text, image URL and a map of named button actions for one landing tile, and moves them
 * through a Parcel. The three strings are written first and the map after them through
 * ParcelableExtensor. The parcel constructor reads them back in that order, so both methods must
 * change together.
 */
package com.cybemex.mobilefirst.community.models.communityLanding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

/**
 * One tile of the community landing page: title, message, image and button actions.
 */
public class CommunityLandingLinkModel implements Parcelable {

    public static final Parcelable.Creator<CommunityLandingLinkModel> CREATOR = new Parcelable.Creator<CommunityLandingLinkModel>() {
        @Override
        public CommunityLandingLinkModel createFromParcel(Parcel in) {
            return new CommunityLandingLinkModel(in);
        }

        @Override
        public CommunityLandingLinkModel[] newArray(int size) {
            return new CommunityLandingLinkModel[size];
        }
    };

    private String title;
    private String message;
    private String imageUrl;
    /**
     * Maps a String key to the Action of each button; it travels through ParcelableExtensor's read
     * and write helpers.
     */
    private Map<String, Action> buttonMap;

    public CommunityLandingLinkModel() {
    }

    protected CommunityLandingLinkModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        imageUrl = in.readString();
        // Comes after the three strings to match writeToParcel; reading it earlier would take
        // string data as map data.
        buttonMap = ParcelableExtensor.read(in, String.class, Action.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageUrl);
        ParcelableExtensor.write(dest, flags, buttonMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it show up in this model.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }
}
