/*
 * Carries a performance-section page model that Gson fills from JSON and that Android passes
 * between components as a Parcel. The constructor reads exactly what writeToParcel writes, in the
 * same order: the base-class fields, then a Bundle holding the categories map, then the typed
 * links array. Both sides catch any Throwable and only log it, so a failed read leaves every field
 * after the failing step null.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.performancesection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;

import java.util.HashMap;

import unnamed.DiagLog;

public class DHCMobileFirstPerformanceFragmentPage extends DHCBasePage implements Parcelable {
    // Constructor
    protected DHCMobileFirstPerformanceFragmentPage(Parcel in) {
        super(in);
        try {
            Bundle requestBundle = in.readBundle();
            // The cast is unchecked. If the Bundle holds some other type under this key, the
            // ClassCastException is caught below and links is never read.
            categories = (HashMap<String, TestCategory>) requestBundle.getSerializable("categories");
            links = in.createTypedArray(DHCMobileFirstLinkDetails.CREATOR);
        } catch (Throwable e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        try {
            Bundle requestBundle = new Bundle();
            requestBundle.putSerializable("categories", categories);
            dest.writeBundle(requestBundle);
            dest.writeTypedArray(links, flag);
        } catch (Throwable e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Model Fields
    @SerializedName("categories")
    private HashMap<String, TestCategory> categories;
    /**
     * The JSON key is "Links" with a capital L, unlike the field name, and Gson matches keys
     * case-sensitively.
     */
    @SerializedName("Links")
    private DHCMobileFirstLinkDetails[] links;

    public HashMap<String, TestCategory> getCategories() {
        return categories;
    }

    public DHCMobileFirstLinkDetails[] getLinks() {
        return links;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and
     * createFromParcel simply delegates to the constructor above.
     */
    public static final Creator<DHCMobileFirstPerformanceFragmentPage> CREATOR = new Creator<DHCMobileFirstPerformanceFragmentPage>() {
        @Override
        public DHCMobileFirstPerformanceFragmentPage createFromParcel(Parcel in) {
            return new DHCMobileFirstPerformanceFragmentPage(in);
        }

        @Override
        public DHCMobileFirstPerformanceFragmentPage[] newArray(int size) {
            return new DHCMobileFirstPerformanceFragmentPage[size];
        }
    };

}
