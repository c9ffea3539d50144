/*
 * Carries a notification's texts, image URL, Wi-Fi threshold, dismiss-button flag and named
 * buttons, filled by Gson from the @SerializedName keys and sent between components as a
 * Parcelable. The strings and the flag go into the parcel directly. The button map is turned into
 * a JSON string with Gson on write and parsed back on read, using a TypeToken for the map type.
 * toString defers to a reflection-based helper.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import unnamed.ButtonActionItem;
import unnamed.ToStringHelper;

/**
 * The in-store notification the server sends in the store module map (on entry, on exit feedback)
 * and in the Oath promo: its title, text and picture, the minimum Wi-Fi level at which it is
 * shown, whether it gets a dismiss button, and its buttons (the "onTap" one says where a tap goes).
 */
public class Notification implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;

    /**
     * Kept as the string the JSON holds; any numeric comparison has to parse it first.
     */
    @Expose
    @SerializedName("minWifiSignalStrength")
    private String minWifiSignalStrength;

    @Expose
    @SerializedName("shownotificationdismissButton")
    private boolean shownotificationdismissButton;

    @Expose
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionItem> buttonMap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMinWifiSignalStrength() {
        return minWifiSignalStrength;
    }

    public void setMinWifiSignalStrength(String minWifiSignalStrength) {
        this.minWifiSignalStrength = minWifiSignalStrength;
    }

    public boolean getShownotificationdismissButton() {
        return shownotificationdismissButton;
    }

    public void setShownotificationdismissButton(boolean shownotificationdismissButton) {
        this.shownotificationdismissButton = shownotificationdismissButton;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this object.
     */
    public Map<String, ButtonActionItem> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ButtonActionItem> buttonMap) {
        this.buttonMap = buttonMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(imgUrl);
        dest.writeString(minWifiSignalStrength);
        // Stored as one byte, 1 or 0; the constructor reads any nonzero byte back as true.
        dest.writeByte(shownotificationdismissButton ? (byte) 1 : (byte) 0);
        // The buttons are no Parcelable, so they travel as their JSON.
        dest.writeString(buttonMap == null ? null : new Gson().toJson(buttonMap));
    }

    /**
     * Reads in the same order writeToParcel writes: four strings, the flag byte, then the buttons'
     * JSON string.
     */
    protected Notification(Parcel in) {
        title = in.readString();
        text = in.readString();
        imgUrl = in.readString();
        minWifiSignalStrength = in.readString();
        shownotificationdismissButton = in.readByte() != 0;
        String buttons = in.readString();
        // A null string stands for a null map, so buttonMap stays null and nothing is parsed. An
        // empty map, written as "{}", comes back as an empty map.
        if (buttons != null) {
            // The anonymous TypeToken subclass keeps the full generic map type, so Gson builds
            // ButtonActionItem values rather than plain maps; the result is a newly built map.
            buttonMap = new Gson().fromJson(buttons, new TypeToken<Map<String, ButtonActionItem>>() { }.getType());
        }
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
