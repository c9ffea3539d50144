/*
 * Holds a message block parsed by Gson: text, message, icon and text-colour strings plus a
 * nullable imageFirst flag, all read through getters. Parcelling writes the flag as a three-state
 * byte, then the four strings in the order text, message, icon, textColor. The Parcel constructor
 * reads them back in that same order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DescMessageWithImage implements Parcelable {

    @Expose
    @SerializedName("textColor")
    private String textColor;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Filled from either the "text" or the "title" key, so both payload shapes reach getText.
     */
    @Expose
    @SerializedName(alternate = "title", value = "text")
    private String text;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("imageFirst")
    private Boolean imageFirst;

    public Boolean getImageFirst() {
        return imageFirst;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public String getTextColor() {
        return textColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // 0 = null, 1 = true, 2 = false
        out.writeByte((byte) (imageFirst == null ? 0 : imageFirst ? 1 : 2));
        // The strings follow the flag byte. All four are plain strings and nothing checks them, so
        // swapping any two here without the same swap in the constructor would put values in the
        // wrong fields.
        out.writeString(this.text);
        out.writeString(this.message);
        out.writeString(this.icon);
        out.writeString(this.textColor);
    }

    protected DescMessageWithImage(Parcel in) {
        byte imageFirstByte = in.readByte();
        // A byte of 0 restores null and 1 restores true; 2, which was written for false, gives
        // Boolean.valueOf(false).
        this.imageFirst = imageFirstByte == 0 ? null : Boolean.valueOf(imageFirstByte == 1);
        this.text = in.readString();
        this.message = in.readString();
        this.icon = in.readString();
        this.textColor = in.readString();
    }

    /**
     * Android finds this static field by name; createFromParcel forwards to the protected
     * constructor through createInstance.
     */
    public static final Creator<DescMessageWithImage> CREATOR = new Creator() {
        @Override
        public DescMessageWithImage createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public DescMessageWithImage[] newArray(int size) {
            return createArray(size);
        }

        public DescMessageWithImage createInstance(Parcel source) {
            return new DescMessageWithImage(source);
        }

        public DescMessageWithImage[] createArray(int size) {
            return new DescMessageWithImage[size];
        }
    };
}
