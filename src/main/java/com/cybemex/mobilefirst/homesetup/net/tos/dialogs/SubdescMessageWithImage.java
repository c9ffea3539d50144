/*
 * Holds a text, an icon string and an optional imageFirst flag, filled from the JSON keys of the
 * same names, and carries them across Android parcels. writeToParcel and the Parcel constructor
 * must keep the same field order: text, then icon, then one flag byte.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubdescMessageWithImage implements Parcelable {

    public static final Parcelable.Creator<SubdescMessageWithImage> CREATOR = new Parcelable.Creator<SubdescMessageWithImage>() {
        @Override
        public SubdescMessageWithImage createFromParcel(Parcel source) {
            return new SubdescMessageWithImage(source);
        }

        @Override
        public SubdescMessageWithImage[] newArray(int size) {
            return new SubdescMessageWithImage[size];
        }
    };
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Stays null when the JSON has no "imageFirst" key, and the parcel keeps that third state.
     */
    @SerializedName("imageFirst")
    @Expose
    private Boolean imageFirst;

    protected SubdescMessageWithImage(Parcel in) {
        this.text = in.readString();
        this.icon = in.readString();
        // Decodes the byte this way: 0 gives null, 1 gives true, and any other value gives false,
        // such as the 2 that writeToParcel uses for false.
        byte tmpImageFirst = in.readByte();
        this.imageFirst = tmpImageFirst == 0 ? null : tmpImageFirst == 1;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public Boolean getImageFirst() {
        return imageFirst;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.icon);
        // Packs the nullable flag into one byte: null becomes 0, true becomes 1 and false becomes
        // 2, which the constructor decodes back.
        dest.writeByte(this.imageFirst == null ? (byte) 0 : this.imageFirst ? (byte) 1 : (byte) 2);
    }
}
