/*
 * Carries the same nine strings and two nullable flags as the other signal screens. Gson fills it
 * through the @SerializedName keys, and Android parcels it with a fixed field order. writeToParcel
 * and the protected constructor must list the fields identically, because the Parcel keeps only
 * the values, in sequence. CREATOR connects the constructor to Android's unparceling. The getters
 * return the strings as deserialized, or null when the JSON lacked a key.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassSignal implements Parcelable {

    @Expose
    @SerializedName("additionalInfo")
    private String additionalInfo;
    @Expose
    @SerializedName("audioLink")
    private String audioLink;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("descriptionHeading")
    private String descriptionHeading;
    /**
     * These two flags are nullable, so each can be true, false or absent. The parcel code spends
     * one byte per flag to keep all three states.
     */
    @Expose
    @SerializedName("primaryDisableAction")
    private Boolean primaryDisableAction;
    @Expose
    @SerializedName("secondaryDisableAction")
    private Boolean secondaryDisableAction;
    @Expose
    @SerializedName("videoTitle")
    private String videoTitle;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("descriptionTextColor")
    private String descriptionTextColor;
    @Expose
    @SerializedName("descriptionBgColor")
    private String descriptionBgColor;
    @Expose
    @SerializedName("bannerText")
    private String bannerText;

    /**
     * Same sequence as writeToParcel: the nine strings from videoTitle to additionalInfo, then the two
     * flag bytes. Adding a field means adding it at the same position in both methods.
     */
    protected PassSignal(Parcel in) {
        videoTitle = in.readString();
        descriptionBgColor = in.readString();
        descriptionTextColor = in.readString();
        descriptionHeading = in.readString();
        description = in.readString();
        bannerText = in.readString();
        screenHeading = in.readString();
        audioLink = in.readString();
        additionalInfo = in.readString();
        // Nullable booleans are stored as 0 = null, 1 = true, 2 = false
        byte primaryDisableActionVal = in.readByte();
        // A byte of 0x01 yields true and 0x00 yields null. Every other value, including the 0x02
        // written for false, yields false.
        primaryDisableAction = primaryDisableActionVal == 0x00 ? null : primaryDisableActionVal == 0x01;
        byte secondaryDisableActionVal = in.readByte();
        secondaryDisableAction = secondaryDisableActionVal == 0x00 ? null : secondaryDisableActionVal == 0x01;
    }

    /**
     * Android requires this exact public static field name to rebuild PassSignal objects. newArray
     * returns an array of nulls for typed-array unparceling.
     */
    public static final Creator<PassSignal> CREATOR = new Creator<PassSignal>() {
        @Override
        public PassSignal createFromParcel(Parcel in) {
            return new PassSignal(in);
        }

        @Override
        public PassSignal[] newArray(int size) {
            return new PassSignal[size];
        }
    };

    /**
     * Returns 0: no value written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // videoTitle is written first, so the constructor's first readString must also assign
        // videoTitle.
        parcel.writeString(videoTitle);
        parcel.writeString(descriptionBgColor);
        parcel.writeString(descriptionTextColor);
        parcel.writeString(descriptionHeading);
        parcel.writeString(description);
        parcel.writeString(bannerText);
        parcel.writeString(screenHeading);
        parcel.writeString(audioLink);
        parcel.writeString(additionalInfo);
        // Checking null before unboxing keeps a missing flag from throwing during writing. For
        // example, null becomes 0x00, true becomes 0x01, and false becomes 0x02.
        parcel.writeByte((byte) (primaryDisableAction == null ? 0x00 : primaryDisableAction ? 0x01 : 0x02));
        parcel.writeByte((byte) (secondaryDisableAction == null ? 0x00 : secondaryDisableAction ? 0x01 : 0x02));
    }

    /**
     * Returns null if the JSON had no descriptionBgColor key, since Gson leaves absent fields
     * unset.
     */
    public String getDescriptionBgColor() {
        return descriptionBgColor;
    }

    public String getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getDescriptionHeading() {
        return descriptionHeading;
    }

    public String getDescription() {
        return description;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getAudioLink() {
        return audioLink;
    }
}
