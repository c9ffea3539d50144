/*
 * Holds a heading's text, an icon string and a nullable flag for whether the image comes first,
 * all parsed by Gson. The flag is a Boolean, so a missing "imageFirst" key stays null. Parcelling
 * keeps that third state by encoding the flag in one byte ahead of the two strings.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DescHeadingWithImage implements Parcelable {

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("imageFirst")
    private Boolean imageFirst;

    @Expose
    @SerializedName("icon")
    private String icon;

    public Boolean getImageFirst() {
        return imageFirst;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // 0 = null, 1 = true, 2 = false
        out.writeByte((byte) (imageFirst == null ? 0 : imageFirst ? 1 : 2));
        // The two strings follow the flag byte, text before icon, which is the same order the
        // constructor reads them.
        out.writeString(this.text);
        out.writeString(this.icon);
    }

    protected DescHeadingWithImage(Parcel in) {
        // Worked example: a false flag was written as 2, and reading 2 gives Boolean.valueOf(2 ==
        // 1), which is false. A byte of 0 restores null and 1 restores true, and any other nonzero
        // byte also reads as false.
        byte imageFirstByte = in.readByte();
        this.imageFirst = imageFirstByte == 0 ? null : Boolean.valueOf(imageFirstByte == 1);
        this.text = in.readString();
        this.icon = in.readString();
    }

    public static final Creator<DescHeadingWithImage> CREATOR = new Creator() {
        @Override
        public DescHeadingWithImage createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public DescHeadingWithImage[] newArray(int size) {
            return createArray(size);
        }

        public DescHeadingWithImage createInstance(Parcel source) {
            return new DescHeadingWithImage(source);
        }

        public DescHeadingWithImage[] createArray(int size) {
            return new DescHeadingWithImage[size];
        }
    };
}
