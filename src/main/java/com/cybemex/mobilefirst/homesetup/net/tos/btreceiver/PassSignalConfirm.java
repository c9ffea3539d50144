/*
 * Holds seven strings and two nullable flags. Gson maps them from JSON, and they are parceled for
 * transfer between Android components. Unlike the nine-string signal classes, it has no
 * screenHeading or audioLink, so its parcel layout is shorter. writeToParcel and the protected
 * constructor share one fixed order, and CREATOR uses that constructor to restore instances.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassSignalConfirm implements Parcelable {

    @Expose
    @SerializedName("additionalInfo")
    private String additionalInfo;
    @Expose
    @SerializedName("descriptionHeading")
    private String descriptionHeading;
    /**
     * A nullable Boolean, so an absent JSON key survives parceling as null rather than turning
     * into false.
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
     * Reads seven strings, then two flag bytes, matching writeToParcel one for one. Sharing code
     * with the nine-string classes would misalign the flag bytes.
     */
    protected PassSignalConfirm(Parcel in) {
        videoTitle = in.readString();
        descriptionBgColor = in.readString();
        descriptionTextColor = in.readString();
        descriptionHeading = in.readString();
        description = in.readString();
        bannerText = in.readString();
        // additionalInfo is the seventh and last string here, read directly after bannerText
        // because this class has no screenHeading or audioLink.
        additionalInfo = in.readString();
        // Nullable booleans are stored as 0 = null, 1 = true, 2 = false
        byte primaryDisableActionVal = in.readByte();
        // Only 0x01 gives true, and 0x00 gives null. Any other byte, such as the 0x02 written for
        // false, gives false.
        primaryDisableAction = primaryDisableActionVal == 0x00 ? null : primaryDisableActionVal == 0x01;
        byte secondaryDisableActionVal = in.readByte();
        secondaryDisableAction = secondaryDisableActionVal == 0x00 ? null : secondaryDisableActionVal == 0x01;
    }

    /**
     * Android looks up this public static CREATOR field to unparcel PassSignalConfirm. It must
     * keep this name and stay public.
     */
    public static final Creator<PassSignalConfirm> CREATOR = new Creator<PassSignalConfirm>() {
        @Override
        public PassSignalConfirm createFromParcel(Parcel in) {
            return new PassSignalConfirm(in);
        }

        @Override
        public PassSignalConfirm[] newArray(int size) {
            return new PassSignalConfirm[size];
        }
    };

    /**
     * Returns 0, since nothing flattened here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Null strings are allowed here; writeString marks them and readString gives null back.
        parcel.writeString(videoTitle);
        parcel.writeString(descriptionBgColor);
        parcel.writeString(descriptionTextColor);
        parcel.writeString(descriptionHeading);
        parcel.writeString(description);
        parcel.writeString(bannerText);
        parcel.writeString(additionalInfo);
        // The order null, then true, then false prevents unboxing a null Boolean, which would
        // throw a NullPointerException.
        parcel.writeByte((byte) (primaryDisableAction == null ? 0x00 : primaryDisableAction ? 0x01 : 0x02));
        parcel.writeByte((byte) (secondaryDisableAction == null ? 0x00 : secondaryDisableAction ? 0x01 : 0x02));
    }

    /**
     * Returns the colour string exactly as received from JSON, or null if the key was absent.
     */
    public String getDescriptionBgColor() {
        return descriptionBgColor;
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
}
