/*
 * Models the internal-files page of the storage section, which holds a category map, a
 * string-to-string item name map and a link array. Gson fills it from JSON, and it moves between
 * components as a Parcel. Unlike the performance and memory pages, the links array goes into the
 * parcel before the Bundle, and the constructor reads them back in that same order. Both parcel
 * paths catch any Throwable and only log it.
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

public class DHCMobileFirstInternalFilesFragmentPage extends DHCBasePage implements Parcelable {
    // Constructor
    protected DHCMobileFirstInternalFilesFragmentPage(Parcel in) {
        super(in);
        try {
            links = in.createTypedArray(DHCMobileFirstLinkDetails.CREATOR);
            // Both maps come from one Bundle under the keys "categories" and "itemNameList", the
            // same keys writeToParcel uses. A key that is absent yields null.
            Bundle requestBundle = in.readBundle();
            categories = (HashMap<String, TestCategory>) requestBundle.getSerializable("categories");
            itemNameList = (HashMap<String, String>) requestBundle.getSerializable("itemNameList");
        } catch (Throwable e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        try {
            // A null links array is written as a length of -1, and createTypedArray turns it back
            // into null.
            dest.writeTypedArray(links, flag);
            Bundle requestBundle = new Bundle();
            requestBundle.putSerializable("categories", categories);
            requestBundle.putSerializable("itemNameList", itemNameList);
            dest.writeBundle(requestBundle);
        } catch (Throwable e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    public HashMap<String, TestCategory> getCategories() {
        return categories;
    }

    public HashMap<String, String> getItemNameList() {
        return itemNameList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Model Fields
    @SerializedName("categories")
    private HashMap<String, TestCategory> categories;

    @SerializedName("itemNameList")
    private HashMap<String, String> itemNameList;

    @SerializedName("Links")
    private DHCMobileFirstLinkDetails[] links;

    public static final Creator<DHCMobileFirstInternalFilesFragmentPage> CREATOR = new Creator<DHCMobileFirstInternalFilesFragmentPage>() {
        @Override
        public DHCMobileFirstInternalFilesFragmentPage createFromParcel(Parcel in) {
            return new DHCMobileFirstInternalFilesFragmentPage(in);
        }

        @Override
        public DHCMobileFirstInternalFilesFragmentPage[] newArray(int size) {
            return new DHCMobileFirstInternalFilesFragmentPage[size];
        }
    };

}
