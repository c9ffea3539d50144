/*
 * Response model for the battery screen: it holds a DHCMobileFirstBatteryFragmentPage and builds
 * the BatteryFragment that displays it. The page comes from setBatteryPage or from a Parcel, where
 * it is stored as a nested Parcelable after the base fields. The links, categories, heading,
 * titles and subtitles getters all read straight through to that page, so each throws a
 * NullPointerException while no page is set.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.batterysection.BatteryCategory;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.batterysection.DHCMobileFirstBatteryFragmentPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;

import java.util.HashMap;
import java.util.Map;

import unnamed.BatteryFragment;

public class DHCMobileFirstBatteryFragmentResponseModel extends DHCMobileFirstBaseModel implements Parcelable {

    /**
     * Null until setBatteryPage runs or a parcel carrying a page is read; every accessor below
     * dereferences it.
     */
    private DHCMobileFirstBatteryFragmentPage batteryPage;

    public DHCMobileFirstBatteryFragmentResponseModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    protected DHCMobileFirstBatteryFragmentResponseModel(Parcel in) {
        super(in);
        // Uses the page class's own loader to rebuild the nested Parcelable; the read sits after
        // super(in) to match the order in writeToParcel.
        batteryPage = in.readParcelable(DHCMobileFirstBatteryFragmentPage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(batteryPage, flags);
    }

    public static final Creator<DHCMobileFirstBatteryFragmentResponseModel> CREATOR = new Creator<DHCMobileFirstBatteryFragmentResponseModel>() {
        @Override
        public DHCMobileFirstBatteryFragmentResponseModel createFromParcel(Parcel in) {
            return new DHCMobileFirstBatteryFragmentResponseModel(in);
        }

        @Override
        public DHCMobileFirstBatteryFragmentResponseModel[] newArray(int size) {
            return new DHCMobileFirstBatteryFragmentResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBatteryPage(DHCMobileFirstBatteryFragmentPage batteryPage) {
        this.batteryPage = batteryPage;
    }
    /**
     * Factory method used to create the page fragment.
     *
     * @return - The page fragment (androidx.fragment.app.Fragment).
     */
    @Override
    public Fragment createFragment() {
        // The base hook returns null and its result is not used; the fragment returned is made by
        // BatteryFragment.newInstance with this model.
        super.createFragment();

        return BatteryFragment.newInstance(this);
    }

    public DHCMobileFirstLinkDetails[] getLinks()
    {
        return batteryPage.getLinks();
    }

    public HashMap<String,BatteryCategory> getCategories()
    {
        return batteryPage.getCategories();
    }

    public String getScreenHeading() {
        return batteryPage.getScreenHeading();
    }

    /**
     * The page's result titles and result messages are returned typed as Map, so callers get only
     * the interface whatever map the page holds.
     */
    public Map<String, String> getTitles() {
        return batteryPage.getResultTitles();
    }

    public Map<String, String> getSubtitles() {
        return batteryPage.getResultMessages();
    }
}
