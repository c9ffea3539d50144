/*
 * A link from a JSON response: the base response strings plus disable and visible flags and a
 * title. In a Parcel the base fields go first, then the two flags as ints, then the title.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DHCMobileFirstLinkDetails extends DHCMobileFirstBaseResponseInfo implements Parcelable {
    @SerializedName("disableAction")
    private boolean disableAction;

    @SerializedName("visible")
    private boolean visible;

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected DHCMobileFirstLinkDetails(Parcel in) {
        super(in);
        // Booleans travel as ints; 1 means true, and any nonzero value read back is taken as true.
        disableAction=in.readInt() !=0;
        visible=in.readInt() !=0;
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes true as 1 and false as 0, in the order disableAction, visible, title.
        dest.writeInt(disableAction ? 1 : 0);
        dest.writeInt(visible ? 1 : 0);
        dest.writeString(title);
    }

    public static final Parcelable.Creator<DHCMobileFirstLinkDetails> CREATOR = new Parcelable.Creator<DHCMobileFirstLinkDetails>() {
        public DHCMobileFirstLinkDetails createFromParcel(Parcel source) {
            return new DHCMobileFirstLinkDetails(source);
        }

        public DHCMobileFirstLinkDetails[] newArray(int size) {
            return new DHCMobileFirstLinkDetails[size];
        }
    };
}
