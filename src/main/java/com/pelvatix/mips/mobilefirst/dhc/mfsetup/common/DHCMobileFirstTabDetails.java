/*
 * One tab's description from JSON: an item name, title, page type and action type. It is parcelled
 * as four strings in that fixed order.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DHCMobileFirstTabDetails implements Parcelable {
    @SerializedName("itemName")
    private String itemName;

    @SerializedName("title")
    private String title;

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("actionType")
    private String actionType;

    public String getTitle() {
        return title;
    }

    public String getPageType() { return pageType; }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Read order must match writeToParcel: itemName, title, pageType, actionType.
     */
    protected DHCMobileFirstTabDetails(Parcel in) {
        itemName = in.readString();
        title = in.readString();
        pageType = in.readString();
        actionType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemName);
        dest.writeString(title);
        dest.writeString(pageType);
        dest.writeString(actionType);
    }

    /**
     * Lets Android rebuild tab details, and arrays of them, when they are passed in a Parcel.
     */
    public static final Parcelable.Creator<DHCMobileFirstTabDetails> CREATOR = new Parcelable.Creator<DHCMobileFirstTabDetails>() {
        public DHCMobileFirstTabDetails createFromParcel(Parcel source) {
            return new DHCMobileFirstTabDetails(source);
        }

        public DHCMobileFirstTabDetails[] newArray(int size) {
            return new DHCMobileFirstTabDetails[size];
        }
    };
}
