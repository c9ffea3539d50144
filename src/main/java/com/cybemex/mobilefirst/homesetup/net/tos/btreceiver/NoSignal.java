/*
 * Holds nine strings and two nullable Boolean flags. Gson fills them from the JSON keys given in
 * each @SerializedName, and the class is passed between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel, and CREATOR rebuilds an instance through the
 * protected constructor, which reads the values back in the same order. The Parcel stores no field
 * names, so each value's position alone decides which field it lands in. Nothing in the class
 * changes a field after construction, and the getters return the values as they were set.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoSignal implements Parcelable {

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
     * This is Boolean rather than boolean, so a JSON document without this key leaves the field
     * null. The parcel encoding keeps that third state alongside true and false.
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
     * Reads in exactly the order writeToParcel writes: nine strings, then two bytes. Moving any
     * read shifts every later value into the wrong field.
     */
    protected NoSignal(Parcel in) {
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
        // Any byte other than 0 or 1 decodes as false. For example, a written Boolean.FALSE
        // arrives as 0x02, fails both tests, and becomes false.
        primaryDisableAction = primaryDisableActionVal == 0x00 ? null : primaryDisableActionVal == 0x01;
        byte secondaryDisableActionVal = in.readByte();
        secondaryDisableAction = secondaryDisableActionVal == 0x00 ? null : secondaryDisableActionVal == 0x01;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a NoSignal from
     * a Parcel. Renaming or removing it breaks unparceling.
     */
    public static final Creator<NoSignal> CREATOR = new Creator<NoSignal>() {
        @Override
        public NoSignal createFromParcel(Parcel in) {
            return new NoSignal(in);
        }

        @Override
        public NoSignal[] newArray(int size) {
            return new NoSignal[size];
        }
    };

    /**
     * Returns 0 because none of the flattened fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Any of these strings may be null. writeString records the null and readString returns
        // it, so an empty field comes back empty.
        parcel.writeString(videoTitle);
        parcel.writeString(descriptionBgColor);
        parcel.writeString(descriptionTextColor);
        parcel.writeString(descriptionHeading);
        parcel.writeString(description);
        parcel.writeString(bannerText);
        parcel.writeString(screenHeading);
        parcel.writeString(audioLink);
        parcel.writeString(additionalInfo);
        // The null check comes first on purpose: if a null primaryDisableAction reached the
        // true/false test, unboxing it would throw a NullPointerException.
        parcel.writeByte((byte) (primaryDisableAction == null ? 0x00 : primaryDisableAction ? 0x01 : 0x02));
        parcel.writeByte((byte) (secondaryDisableAction == null ? 0x00 : secondaryDisableAction ? 0x01 : 0x02));
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getDescriptionBgColor() {
        return descriptionBgColor;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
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

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getAudioLink() {
        return audioLink;
    }
}
