/*
 * Models the storage-section landing page, whose only own field is an array of link details read
 * from the JSON key "Links". The parcel holds the base-class fields followed by the typed array.
 * Unlike the sibling pages, neither side catches exceptions, so a failure here propagates to the
 * caller.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.storagesection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;

public class DHCMobileFirstStorageFragmentPage extends DHCBasePage implements Parcelable {
    protected DHCMobileFirstStorageFragmentPage(Parcel in) {
        super(in);
        // A null array round-trips as null through writeTypedArray and createTypedArray.
        links = in.createTypedArray(DHCMobileFirstLinkDetails.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeTypedArray(links, flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Model Fields
    @SerializedName("Links")
    private DHCMobileFirstLinkDetails[] links;

    public static final Creator<DHCMobileFirstStorageFragmentPage> CREATOR = new Creator<DHCMobileFirstStorageFragmentPage>() {
        @Override
        public DHCMobileFirstStorageFragmentPage createFromParcel(Parcel in) {
            return new DHCMobileFirstStorageFragmentPage(in);
        }

        @Override
        public DHCMobileFirstStorageFragmentPage[] newArray(int size) {
            return new DHCMobileFirstStorageFragmentPage[size];
        }
    };

}
