/*
 * Holds the page data for the home coverage screen, carries it across a Parcel, and builds the
 * fragment that shows it. writeToParcel writes the base model's fields first and then the single
 * page object, and the Parcel constructor reads them back in that same order. The two must stay in
 * step, or the page is read from the wrong position. createFragment gives the new fragment this
 * model. The getters pass reads through to the page, so setHomeCoveragePage or unparceling must
 * supply a page before they are used.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstTabDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.HomeCoverageFragmentPage;

import unnamed.HomeCoverageFragment;

public class DHCMobileFirstHomeCoverageModel extends DHCMobileFirstBaseModel
        implements Parcelable {

    //
    // ---
    // Constants
    // ---
    //

    public static final Parcelable.Creator<DHCMobileFirstHomeCoverageModel> CREATOR =
            new Parcelable.Creator<DHCMobileFirstHomeCoverageModel>() {
                @Override
                public DHCMobileFirstHomeCoverageModel createFromParcel(Parcel in) {
                    return readModel(in);
                }

                @Override
                public DHCMobileFirstHomeCoverageModel[] newArray(int size) {
                    return newModelArray(size);
                }

                public DHCMobileFirstHomeCoverageModel readModel(
                        Parcel in) {
                    return new DHCMobileFirstHomeCoverageModel(in);
                }

                public DHCMobileFirstHomeCoverageModel[] newModelArray(
                        int size) {
                    return new DHCMobileFirstHomeCoverageModel[size];
                }
            };

    //
    // ---
    // Local values
    // ---
    //

    HomeCoverageFragmentPage homeCoveragePage;

    //
    // ---
    // Constructors
    // ---
    //

    public DHCMobileFirstHomeCoverageModel(String pageType, String pageName) {
        super(pageType, pageName);
    }

    //Parcelable constructor
    public DHCMobileFirstHomeCoverageModel(Parcel in) {
        super(in);

        // This read comes after super(in) has consumed the base fields, matching the write order.
        // A page written as null reads back as null, and the page class's loader lets the Parcel
        // locate that type's creator.
        homeCoveragePage = in.readParcelable(HomeCoverageFragmentPage.class.getClassLoader());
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

        out.writeParcelable(homeCoveragePage, flags);
    }

    //
    // ---
    // Getters / Setters
    // ---
    //

    public HomeCoverageFragmentPage getHomeCoveragePage() {
        return homeCoveragePage;
    }

    public void setHomeCoveragePage(HomeCoverageFragmentPage page) {
        homeCoveragePage = page;
    }

    //
    // ---
    // Custom Methods
    // ---
    //

    @Override
    public Fragment createFragment() {
        super.createFragment();

        // The base createFragment step runs first, and the fragment returned is made by
        // newInstance from this model.
        return HomeCoverageFragment.newInstance(this);
    }

    public DHCMobileFirstTabDetails[] getTabDetails() {
        // This throws NullPointerException if no page has been set.
        return homeCoveragePage.getTabs();
    }

    public String getScreenHeading() {
        return homeCoveragePage.getScreenHeading();
    }
}
