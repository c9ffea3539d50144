/*
 * Response model for the connectivity screen: it holds a DHCMobileFirstConnectivityFragmentPage
 * and builds the ConnectivityFragment that shows it. The page is supplied through
 * setConnectivityPage or restored from a Parcel, where it sits after the base fields as a nested
 * Parcelable. Heading, titles, categories and links are read from that page on every call, so they
 * fail with a NullPointerException until a page is set.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.connectivitysection.DHCMobileFirstConnectivityFragmentPage;

import java.util.HashMap;

import unnamed.ConnectivityFragment;

public class DHCMobileFirstConnectivityFragmentResponseModel extends DHCMobileFirstBaseModel implements Parcelable
{
    /**
     * Null after the String constructor until setConnectivityPage is called or a parcel carrying a
     * page is read.
     */
    private DHCMobileFirstConnectivityFragmentPage connectivityPage;

    /**
     * Factory method used to create the page fragment.
     *
     * @return - The page fragment (androidx.fragment.app.Fragment).
     */
    @Override
    public Fragment createFragment() {
        // The base call returns null and its result is dropped; the fragment is built from this
        // whole model, not from the page alone.
        super.createFragment();

        return ConnectivityFragment.newInstance(this);
    }

    public DHCMobileFirstConnectivityFragmentResponseModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    protected DHCMobileFirstConnectivityFragmentResponseModel(Parcel in) {
        super(in);
        // Must follow super(in) because writeToParcel writes the page only after the base fields.
        connectivityPage = in.readParcelable(DHCMobileFirstConnectivityFragmentPage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(connectivityPage, flags);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public void setConnectivityPage(DHCMobileFirstConnectivityFragmentPage connectivityPage) {
        this.connectivityPage = connectivityPage;
    }

    public static final Creator<DHCMobileFirstConnectivityFragmentResponseModel> CREATOR = new Creator<DHCMobileFirstConnectivityFragmentResponseModel>() {
        @Override
        public DHCMobileFirstConnectivityFragmentResponseModel createFromParcel(Parcel in) {
            return new DHCMobileFirstConnectivityFragmentResponseModel(in);
        }

        @Override
        public DHCMobileFirstConnectivityFragmentResponseModel[] newArray(int size) {
            return new DHCMobileFirstConnectivityFragmentResponseModel[size];
        }
    };

    public String getScreenHeading() {
        return connectivityPage.getScreenHeading();
    }

    public HashMap<String,String> getTitles()
    {
        return connectivityPage.getResultTitles();
    }


    /**
     * The map comes from the page's categories field, which stays null when the page's parcel read
     * failed, so callers should be ready for null.
     */
    public HashMap<String,TestCategory> getCategories()
    {
        return connectivityPage.getCategories();
    }

    public DHCMobileFirstLinkDetails[] getLinks()
    {
        return connectivityPage.getLinks();
    }
}
