/*
 * Models the memory page of the storage section, which holds a category map and a link array. Gson
 * fills it from JSON, and it is passed between components as a Parcel. The parcel layout is the
 * base fields, then a Bundle with the categories map, then the links array, and the constructor
 * must read it back in that order. Failures on either side are caught as Throwable and logged,
 * which leaves any unread field null.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.storagesection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;

import java.util.HashMap;

import unnamed.DiagLog;

public class DHCMobileFirstMemoryFragmentPage extends DHCBasePage implements Parcelable {
    // Constructor
    protected DHCMobileFirstMemoryFragmentPage(Parcel in) {
        super(in);
        try {
            Bundle requestBundle = in.readBundle();
            categories = (HashMap<String, TestCategory>) requestBundle.getSerializable("categories");
            // This is read after the Bundle because writeToParcel writes the array after it. If
            // the Bundle step throws, this line is skipped and links stays null.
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
            // The HashMap goes in as a Serializable, so its TestCategory values must be
            // serializable too. Otherwise writing the Bundle fails, and that failure is only
            // logged.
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
    @SerializedName("Links")
    private DHCMobileFirstLinkDetails[] links;

    public HashMap<String, TestCategory> getCategories() {
        return categories;
    }

    public DHCMobileFirstLinkDetails[] getLinks() {
        return links;
    }

    public static final Creator<DHCMobileFirstMemoryFragmentPage> CREATOR = new Creator<DHCMobileFirstMemoryFragmentPage>() {
        @Override
        public DHCMobileFirstMemoryFragmentPage createFromParcel(Parcel in) {
            return new DHCMobileFirstMemoryFragmentPage(in);
        }

        @Override
        public DHCMobileFirstMemoryFragmentPage[] newArray(int size) {
            return new DHCMobileFirstMemoryFragmentPage[size];
        }
    };

}
