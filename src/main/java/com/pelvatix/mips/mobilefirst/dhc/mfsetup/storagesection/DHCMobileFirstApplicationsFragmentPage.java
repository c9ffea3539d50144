/*
 * Holds a storage-section page whose only own field is the page type string. It overrides the base
 * getter, and the field is filled by Gson and carried through Parcel after the base-class fields.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.storagesection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;

public class DHCMobileFirstApplicationsFragmentPage extends DHCBasePage implements Parcelable {
    protected DHCMobileFirstApplicationsFragmentPage(Parcel in) {
        // The base-class fields are parcelled first, then pageType.
        super(in);
        // This read must stay in the same position as the writeString in writeToParcel, or
        // readString would pick up data meant for another field.
        pageType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeString(pageType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Model Fields
    @SerializedName("pageType")
    private String pageType;

    /**
     * pageType is written to the parcel, so a copy rebuilt from a parcel keeps it.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    /**
     * Android uses this field to unparcel the page, and createFromParcel delegates to the parcel
     * constructor above.
     */
    public static final Creator<DHCMobileFirstApplicationsFragmentPage> CREATOR = new Creator<DHCMobileFirstApplicationsFragmentPage>() {
        @Override
        public DHCMobileFirstApplicationsFragmentPage createFromParcel(Parcel in) {
            return new DHCMobileFirstApplicationsFragmentPage(in);
        }

        @Override
        public DHCMobileFirstApplicationsFragmentPage[] newArray(int size) {
            return new DHCMobileFirstApplicationsFragmentPage[size];
        }
    };
}
