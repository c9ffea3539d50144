/*
 * Holds a connectivity screen's string-keyed categories and its link details on top of the
 * DHCBasePage fields; Gson fills them from the JSON keys categories and Links, and the class
 * travels as a Parcelable. After the base fields, writeToParcel puts the category map into a
 * Bundle under categories and then writes the links as a typed array, and the parcel constructor
 * reads the Bundle and then the array in that same order. Errors on either side are caught and
 * logged through DiagLog.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.connectivitysection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;

import java.util.HashMap;

import unnamed.DiagLog;

public class DHCMobileFirstConnectivityFragmentPage extends DHCBasePage implements Parcelable {
    @SerializedName("categories")
    private HashMap<String,TestCategory> categories;

    @SerializedName("Links")
    private DHCMobileFirstLinkDetails[] links;

    protected DHCMobileFirstConnectivityFragmentPage(Parcel in) {
        super(in);

        try {
            // If this line throws, the links array is never read, so both fields can be left null
            // after a failed read.
            categories = (HashMap<String, TestCategory>) in.readBundle().getSerializable("categories");
            links = in.createTypedArray(DHCMobileFirstLinkDetails.CREATOR);
        } catch (Throwable t) {
            DiagLog.logSelfDebug("Exception " + t.getMessage());
        }
    }

    public static final Creator<DHCMobileFirstConnectivityFragmentPage> CREATOR = new Creator<DHCMobileFirstConnectivityFragmentPage>() {
        @Override
        public DHCMobileFirstConnectivityFragmentPage createFromParcel(Parcel in) {
            return new DHCMobileFirstConnectivityFragmentPage(in);
        }

        @Override
        public DHCMobileFirstConnectivityFragmentPage[] newArray(int size) {
            return new DHCMobileFirstConnectivityFragmentPage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("categories", categories);

            dest.writeBundle(bundle);
            // The links follow the Bundle to match the read order; if writing the Bundle throws,
            // the links are not written either.
            dest.writeTypedArray(links, flags);
        } catch (Throwable t) {
            DiagLog.logSelfDebug("Exception " + t.getMessage());
        }
    }

    public HashMap<String, TestCategory> getCategories() {
        return categories;
    }

    public DHCMobileFirstLinkDetails[] getLinks() {
        return links;
    }
}
