/*
 * Carries a titled message with a link (its text and URL) and a map of named actions, and moves
 * them across parcels. The write order is title, message, button map, link text, link URL, and the
 * parcel constructor reads in the same order. The map sits in the middle, so its helper must read
 * exactly what it wrote, or every later field shifts. An instance can also be created empty and
 * filled through setters.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionMapParcelUtil;

public class ParentalControlsLinkModel implements Parcelable {


    public static final Parcelable.Creator<ParentalControlsLinkModel> CREATOR = new Parcelable.Creator<ParentalControlsLinkModel>() {
        public ParentalControlsLinkModel readModel(Parcel parcel) {
            return new ParentalControlsLinkModel(parcel);
        }

        public ParentalControlsLinkModel[] newModelArray(int size) {
            return new ParentalControlsLinkModel[size];
        }

        @Override
        public ParentalControlsLinkModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ParentalControlsLinkModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
    private Map<String, Action> buttonMap;
    private String title;
    private String message;
    private String linkText;
    private String linkUrl;

    /**
     * Leaves the map and all strings null until the setters run.
     */
    public ParentalControlsLinkModel() {
        // default
    }

    protected ParentalControlsLinkModel(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        // Creates an empty map before the helper fills it, so after unparceling the map is not
        // null even when it holds no entries.
        this.buttonMap = new HashMap<>();
        ActionMapParcelUtil.readMapFromParcel(in, buttonMap);
        this.linkText = in.readString();
        this.linkUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        // Map encoding is done by ActionMapParcelUtil; the parcel constructor reads it back with
        // the same utility's readMapFromParcel.
        ActionMapParcelUtil.writeMapToParcel(dest, flags, this.buttonMap);
        dest.writeString(this.linkText);
        dest.writeString(this.linkUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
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

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
