/*
 * Describes one labelled image row: text, icon, text colour, and whether the image comes before
 * the text. Gson fills it from "text", "icon", "textColor" and "isImageFirst". It passes between
 * components as a Parcelable whose four values are written and read in the same order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.welcome;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiverMountSteps implements Parcelable {
    @SerializedName("text")
    @Expose
    private String label;
    @SerializedName("icon")
    @Expose
    private String image;
    @SerializedName("textColor")
    @Expose
    private String textColor;
    @SerializedName("isImageFirst")
    private boolean imageFirst;

    protected ReceiverMountSteps(Parcel in) {
        label = in.readString();
        image = in.readString();
        textColor = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes 1 for true and 0 for false.
        imageFirst = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(image);
        dest.writeString(textColor);
        dest.writeByte((byte) (imageFirst ? 1 : 0));
    }

    public String getLabel() {
        return label;
    }

    public String getImage() {
        return image;
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean isImageFirst() {
        return imageFirst;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR when rebuilding the object. The Object-typed overrides
     * forward to the typed builders.
     */
    public static final Creator<ReceiverMountSteps> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return buildFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return buildArray(size);
        }

        public ReceiverMountSteps buildFromParcel(Parcel in) {
            return new ReceiverMountSteps(in);
        }

        public ReceiverMountSteps[] buildArray(int size) {
            return new ReceiverMountSteps[size];
        }
    };

}
