/*
 * Holds the performance page data, carries it through a Parcel, and builds the performance
 * fragment from itself. The Parcel carries the base model's fields and then the page.
 * writeToParcel writes them, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The accessors return the heading, result titles, test categories
 * and links directly from the page, so setPerformancePage or unparceling has to supply the page
 * before any accessor is called.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.performancesection.DHCMobileFirstPerformanceFragmentPage;

import java.util.HashMap;

import unnamed.PerformanceFragment;

public class DHCMobileFirstPerformanceResponseModel extends DHCMobileFirstBaseModel
        implements Parcelable {

    //
    // ---
    // Constants
    // ---
    //

    public static final Parcelable.Creator<DHCMobileFirstPerformanceResponseModel> CREATOR =
            new Parcelable.Creator<DHCMobileFirstPerformanceResponseModel>() {
                @Override
                public DHCMobileFirstPerformanceResponseModel createFromParcel(Parcel in) {
                    return readModel(in);
                }

                @Override
                public DHCMobileFirstPerformanceResponseModel[] newArray(int size) {
                    return newModelArray(size);
                }

                public DHCMobileFirstPerformanceResponseModel readModel(
                        Parcel in) {
                    return new DHCMobileFirstPerformanceResponseModel(in);
                }

                public DHCMobileFirstPerformanceResponseModel[] newModelArray(
                        int size) {
                    return new DHCMobileFirstPerformanceResponseModel[size];
                }
            };

    //
    // ---
    // Local values
    // ---
    //

    private DHCMobileFirstPerformanceFragmentPage performancePage;

    //
    // ---
    // Constructors
    // ---
    //

    public DHCMobileFirstPerformanceResponseModel(String pageType, String actionName) {
        super(pageType, actionName);
    }

    //Parcelable constructor
    protected DHCMobileFirstPerformanceResponseModel(Parcel in) {
        super(in);

        // This must come after super(in), since the base fields precede the page. A page written
        // as null reads back as null.
        performancePage = in.readParcelable(DHCMobileFirstPerformanceFragmentPage.class.getClassLoader());
    }

    //
    // ---
    // Parcelable Methods
    // ---
    //

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // The page is placed after the base fields to match the read order in the Parcel
        // constructor.
        out.writeParcelable(performancePage, flags);
    }

    //
    // ---
    // Getter / Setters
    // ---
    //

    public void setPerformancePage(DHCMobileFirstPerformanceFragmentPage page) {
        performancePage = page;
    }

    public String getScreenHeading() {
        return performancePage.getScreenHeading();
    }

    public HashMap<String, String> getSummaryMap() {
        // This returns the page's titles map itself. With no page set, it throws
        // NullPointerException.
        return performancePage.getResultTitles();
    }

    public HashMap<String, TestCategory> getTestCategories() {
        return performancePage.getCategories();
    }

    public DHCMobileFirstLinkDetails[] getLinkDetails() {
        return performancePage.getLinks();
    }

    @Override
    public Fragment createFragment() {
        super.createFragment();

        // The base createFragment step runs before the performance fragment is made from this
        // model.
        return PerformanceFragment.newInstance(this);
    }
}
