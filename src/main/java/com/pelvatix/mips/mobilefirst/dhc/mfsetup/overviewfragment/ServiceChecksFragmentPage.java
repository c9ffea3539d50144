/*
 * Page data for the service checks screen, holding plain link details from the Links key. It
 * writes the base page fields and then the links as a typed array to a Parcel, and the constructor
 * reads them back in the same order.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;

public class ServiceChecksFragmentPage extends DHCBasePage implements Parcelable {

    @SerializedName("Links")
    private DHCMobileFirstLinkDetails[] links;

    protected ServiceChecksFragmentPage(Parcel in) {
        super(in);
        // Elements are rebuilt as DHCMobileFirstLinkDetails through that class's CREATOR, not as
        // the test-link subclass.
        links = in.createTypedArray(DHCMobileFirstLinkDetails.CREATOR);
    }

    public static final Creator<ServiceChecksFragmentPage> CREATOR = new Creator<ServiceChecksFragmentPage>() {
        @Override
        public ServiceChecksFragmentPage createFromParcel(Parcel in) {
            return new ServiceChecksFragmentPage(in);
        }

        @Override
        public ServiceChecksFragmentPage[] newArray(int size) {
            return new ServiceChecksFragmentPage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedArray(links, flags);
    }
}
