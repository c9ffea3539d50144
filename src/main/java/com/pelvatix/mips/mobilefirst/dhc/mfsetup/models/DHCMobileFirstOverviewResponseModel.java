/*
 * Carries the overview page, moves it through a Parcel, and builds the overview fragment from
 * itself. The Parcel holds the base model's fields first and the page second, and writeToParcel
 * and the protected Parcel constructor used by CREATOR must keep that order. Every accessor below
 * createFragment reads a single value off the page: two link arrays, the tabs, the heading, and
 * maps of titles, messages, buttons and strings. The page must therefore be present before any of
 * them is called.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstTabDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.DHCMobileFirstOverviewTestLinks;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.OverviewFragmentPage;

import java.util.HashMap;

import unnamed.OverviewFragment;

public class DHCMobileFirstOverviewResponseModel extends DHCMobileFirstBaseModel
        implements Parcelable {

    //
    // ---
    // Constants
    // ---
    //

    public static final Parcelable.Creator<DHCMobileFirstOverviewResponseModel> CREATOR =
            new Parcelable.Creator<DHCMobileFirstOverviewResponseModel>() {
                @Override
                public DHCMobileFirstOverviewResponseModel createFromParcel(Parcel in) {
                    return readModel(in);
                }

                @Override
                public DHCMobileFirstOverviewResponseModel[] newArray(int size) {
                    return newModelArray(size);
                }

                public DHCMobileFirstOverviewResponseModel readModel(
                        Parcel in) {
                    return new DHCMobileFirstOverviewResponseModel(in);
                }

                public DHCMobileFirstOverviewResponseModel[] newModelArray(
                        int size) {
                    return new DHCMobileFirstOverviewResponseModel[size];
                }
            };

    //
    // ---
    // Local values
    // ---
    //

    private OverviewFragmentPage overviewPage;

    //
    // ---
    // Constructors
    // ---
    //

    public DHCMobileFirstOverviewResponseModel(String pageType, String actionName) {
        super(pageType, actionName);
    }

    //Parcelable constructor
    protected DHCMobileFirstOverviewResponseModel(Parcel in) {
        super(in);

        // The page is read only after super(in) has taken the base fields. A null page written by
        // writeToParcel comes back null.
        overviewPage = in.readParcelable(OverviewFragmentPage.class.getClassLoader());
    }

    //
    // ---
    // Parcelable Methods
    // ---
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // The page is written after the base fields, which is the order the Parcel constructor
        // expects.
        out.writeParcelable(overviewPage, flags);
    }

    //
    // ---
    // Getters / Setters
    // ---
    //

    public OverviewFragmentPage getOverviewPage() {
        return overviewPage;
    }

    public void setOverviewPage(OverviewFragmentPage page) {
        overviewPage = page;
    }

    //
    // ---
    // Custom Methods
    // ---
    //

    @Override
    public Fragment createFragment() {
        super.createFragment();

        // The base createFragment step runs first, then this returns the overview fragment built
        // from this model.
        return OverviewFragment.newInstance(this);
    }

    public DHCMobileFirstOverviewTestLinks[] getTestLinks() {
        // getTestLinks and getAltTestLinks read two different page arrays, getLinks and
        // getNewLinks. Neither array is copied here.
        return overviewPage.getLinks();
    }

    public DHCMobileFirstOverviewTestLinks[] getAltTestLinks() {
        return overviewPage.getNewLinks();
    }

    public DHCMobileFirstTabDetails[] getTabDetails() {
        return overviewPage.getTabs();
    }

    public String getScreenHeading() {
        return overviewPage.getScreenHeading();
    }

    public HashMap<String, String> getSummaryMap() {
        // The titles here and the messages in getDetailMap are separate maps on the page.
        return overviewPage.getResultTitles();
    }

    public HashMap<String, String> getDetailMap() {
        return overviewPage.getResultMessages();
    }

    public HashMap<String, ButtonDetails> getButtonDetails() {
        // This method is named getButtonDetails, but the map it returns comes from the page's
        // getButtonMap.
        return overviewPage.getButtonMap();
    }

    public HashMap<String, String> getInfoMap() {
        return overviewPage.getStrings();
    }
}
