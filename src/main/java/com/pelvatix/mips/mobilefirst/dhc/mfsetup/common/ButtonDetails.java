/*
 * Describes one button from a JSON response: its page type, title and presentation style. It can
 * be copied through a Parcel, with the three strings written and read in the same fixed order.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ButtonDetails implements Parcelable {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("title")
    private String title;
    @SerializedName("presentationStyle")
    private String presentationStyle;

    /**
     * The read order (pageType, title, presentationStyle) must match writeToParcel.
     */
    protected ButtonDetails(Parcel in) {
        pageType = in.readString();
        title = in.readString();
        presentationStyle = in.readString();
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(presentationStyle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild ButtonDetails, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<ButtonDetails> CREATOR = new Parcelable.Creator<ButtonDetails>() {
        public ButtonDetails createFromParcel(Parcel source) {
            return new ButtonDetails(source);
        }

        public ButtonDetails[] newArray(int size) {
            return new ButtonDetails[size];
        }
    };

}
