/*
 * Page data for the home coverage screen: a base page plus an array of tab details that Gson fills
 * from the tab key. Parceling writes the base fields and then the tabs as a typed array, and the
 * constructor reads them back in that order using the tab type's CREATOR.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstTabDetails;

public class HomeCoverageFragmentPage extends DHCBasePage implements Parcelable {
    @SerializedName("tab")
    private DHCMobileFirstTabDetails[] tabs;

    protected HomeCoverageFragmentPage(Parcel in) {
        super(in);
        // createTypedArray returns null when a null array was written, so getTabs may return null.
        tabs = in.createTypedArray(DHCMobileFirstTabDetails.CREATOR);
    }

    public static final Creator<HomeCoverageFragmentPage> CREATOR = new Creator<HomeCoverageFragmentPage>() {
        @Override
        public HomeCoverageFragmentPage createFromParcel(Parcel in) {
            return new HomeCoverageFragmentPage(in);
        }

        @Override
        public HomeCoverageFragmentPage[] newArray(int size) {
            return new HomeCoverageFragmentPage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedArray(tabs, flags);
    }

    public DHCMobileFirstTabDetails[] getTabs() {
        return tabs;
    }
}
