/*
 * A battery screen's data as parsed from JSON: the common page fields from DHCBasePage, a map of
 * categories by key, and an array of links. The Parcel form writes the parent fields first, then a
 * Bundle holding the category map, then the link array. Reading follows exactly that order.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.batterysection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;

import java.util.HashMap;

import unnamed.DiagLog;

@SuppressWarnings("serial")
public class DHCMobileFirstBatteryFragmentPage extends DHCBasePage implements Parcelable {

    @SerializedName("categories")
    private HashMap<String, BatteryCategory> categories;

    @SerializedName("Links")
    private DHCMobileFirstLinkDetails[] links;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any failure while reading is only logged, so fields not yet read stay null and the object is
     * still returned.
     */
    protected DHCMobileFirstBatteryFragmentPage(Parcel in) {
        super(in);
        try {
            Bundle mBundle = in.readBundle();
            // The map travels as a Serializable inside the Bundle under "categories"; that key
            // must match writeToParcel.
            categories =  (HashMap<String, BatteryCategory>) mBundle.getSerializable("categories");
            // Links are rebuilt through DHCMobileFirstLinkDetails.CREATOR after the Bundle,
            // matching the write order.
            links = in.createTypedArray(DHCMobileFirstLinkDetails.CREATOR);
        } catch (Throwable ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Errors here are logged, not thrown, so the Parcel may end before the links.
        try {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("categories", categories);
            dest.writeBundle(mBundle);
            dest.writeTypedArray(links, flags);
        } catch (Throwable ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }

    public static final Parcelable.Creator<DHCMobileFirstBatteryFragmentPage> CREATOR = new Parcelable.Creator<DHCMobileFirstBatteryFragmentPage>() {
        public DHCMobileFirstBatteryFragmentPage createFromParcel(Parcel source) {
            return new DHCMobileFirstBatteryFragmentPage(source);
        }

        public DHCMobileFirstBatteryFragmentPage[] newArray(int size) {
            return new DHCMobileFirstBatteryFragmentPage[size];
        }
    };

    public HashMap<String, BatteryCategory> getCategories() {
        return categories;
    }
    public DHCMobileFirstLinkDetails[] getLinks() {
        return links;
    }
}
