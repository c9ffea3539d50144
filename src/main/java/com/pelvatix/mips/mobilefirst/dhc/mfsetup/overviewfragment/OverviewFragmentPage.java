/*
 * Page data for the overview screen, carrying test links from the Links and NewLinks keys and tab
 * details from the tab key. The three arrays go into a Parcel after the base page fields in the
 * fixed order links, tabs, newLinks, and the constructor reads them back in that same order.
 * Adding a field means changing both methods at the same position.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstTabDetails;

public class OverviewFragmentPage extends DHCBasePage implements Parcelable {

    @SerializedName("Links")
    private DHCMobileFirstOverviewTestLinks[] links;

    @SerializedName("tab")
    private DHCMobileFirstTabDetails[] tabs;

    @SerializedName("NewLinks")
    private DHCMobileFirstOverviewTestLinks[] newLinks;

    protected OverviewFragmentPage(Parcel in) {
        super(in);
        // Both link arrays use the test-links CREATOR, so each element is rebuilt together with
        // its test-case maps; reading these three out of step with writeToParcel would decode one
        // array's bytes as another's type.
        links = in.createTypedArray(DHCMobileFirstOverviewTestLinks.CREATOR);
        tabs = in.createTypedArray(DHCMobileFirstTabDetails.CREATOR);
        newLinks =  in.createTypedArray(DHCMobileFirstOverviewTestLinks.CREATOR);
    }

    public static final Creator<OverviewFragmentPage> CREATOR = new Creator<OverviewFragmentPage>() {
        @Override
        public OverviewFragmentPage createFromParcel(Parcel in) {
            return new OverviewFragmentPage(in);
        }

        @Override
        public OverviewFragmentPage[] newArray(int size) {
            return new OverviewFragmentPage[size];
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
        dest.writeTypedArray(tabs, flags);
        dest.writeTypedArray(newLinks, flags);
    }

    public DHCMobileFirstOverviewTestLinks[] getLinks() {
        return links;
    }

    public DHCMobileFirstTabDetails[] getTabs() {
        return tabs;
    }

    public DHCMobileFirstOverviewTestLinks[] getNewLinks() {
        return newLinks;
    }
}
