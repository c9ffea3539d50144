/*
 * Holds nine strings and two nullable Boolean flags. Gson deserializes them through the
 * @SerializedName keys, and Android parcels them as positional values. The constructor and
 * writeToParcel must agree field for field, because the Parcel keeps no names. CREATOR is the
 * entry point Android uses to turn a Parcel back into an instance. Getters return the strings
 * unchanged after construction, with no setters.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Poor signal result of the receiver signal test.
 */
public class PoorSignal implements Parcelable {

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
     * This is Boolean rather than boolean, so an absent JSON key stays null instead of defaulting
     * to false. The single byte written per flag preserves that.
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
     * Called by CREATOR.createFromParcel with the parcel positioned at this object's first string,
     * videoTitle.
     */
    protected PoorSignal(Parcel in) {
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
        // Decoding treats 0x00 as null and 0x01 as true, and anything else as false. For example,
        // 0x02 fails both checks and yields false.
        primaryDisableAction = primaryDisableActionVal == 0x00 ? null : primaryDisableActionVal == 0x01;
        byte secondaryDisableActionVal = in.readByte();
        secondaryDisableAction = secondaryDisableActionVal == 0x00 ? null : secondaryDisableActionVal == 0x01;
    }

    /**
     * This public static field named CREATOR is required by Android for unparceling PoorSignal.
     * Removing or renaming it makes the class impossible to restore from a Parcel.
     */
    public static final Creator<PoorSignal> CREATOR = new Creator<PoorSignal>() {
        @Override
        public PoorSignal createFromParcel(Parcel in) {
            return new PoorSignal(in);
        }

        @Override
        public PoorSignal[] newArray(int size) {
            return new PoorSignal[size];
        }
    };

    /**
     * Returns the stored value, or null when the JSON had no descriptionBgColor key.
     */
    public String getDescriptionBgColor() {
        return descriptionBgColor;
    }

    public String getDescriptionTextColor() {
        return descriptionTextColor;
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

    public String getBannerText() {
        return bannerText;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getAudioLink() {
        return audioLink;
    }

    /**
     * Returns 0 because no flattened value is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine strings, videoTitle through additionalInfo, then the two flags. The constructor
     * above depends on this exact sequence, so change both together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings may be null; writeString records that, and the constructor's readString restores
        // null.
        parcel.writeString(videoTitle);
        parcel.writeString(descriptionBgColor);
        parcel.writeString(descriptionTextColor);
        parcel.writeString(descriptionHeading);
        parcel.writeString(description);
        parcel.writeString(bannerText);
        parcel.writeString(screenHeading);
        parcel.writeString(audioLink);
        parcel.writeString(additionalInfo);
        // Testing for null first avoids unboxing a missing flag, which would throw a
        // NullPointerException. For example, null is written as 0x00, true as 0x01, and false as
        // 0x02.
        parcel.writeByte((byte) (primaryDisableAction == null ? 0x00 : primaryDisableAction ? 0x01 : 0x02));
        parcel.writeByte((byte) (secondaryDisableAction == null ? 0x00 : secondaryDisableAction ? 0x01 : 0x02));
    }
}
