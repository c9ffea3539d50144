/*
 * Carries the internal files page data, moves it through a Parcel, and builds the fragment that
 * displays it. The Parcel layout is the base model's fields followed by the page object.
 * writeToParcel writes them in that order, and the protected Parcel constructor that CREATOR uses
 * reads them back in the same order. createFragment gives the new fragment this model, and each
 * accessor hands back a map or string straight from the page. The page must therefore be set
 * through setInternalFilesPage or by unparceling before any accessor runs.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.storagesection.DHCMobileFirstInternalFilesFragmentPage;

import java.util.HashMap;

import unnamed.InternalFilesFragment;

public class DHCMobileFirstInternalFilesResponseModel extends DHCMobileFirstBaseModel
        implements Parcelable {

    //
    // ---
    // Constants
    // ---
    //

    public static final Parcelable.Creator<DHCMobileFirstInternalFilesResponseModel> CREATOR =
            new Parcelable.Creator<DHCMobileFirstInternalFilesResponseModel>() {
                @Override
                public DHCMobileFirstInternalFilesResponseModel createFromParcel(Parcel in) {
                    return readModel(in);
                }

                @Override
                public DHCMobileFirstInternalFilesResponseModel[] newArray(int size) {
                    return newModelArray(size);
                }

                public DHCMobileFirstInternalFilesResponseModel readModel(
                        Parcel in) {
                    return new DHCMobileFirstInternalFilesResponseModel(in);
                }

                public DHCMobileFirstInternalFilesResponseModel[] newModelArray(
                        int size) {
                    return new DHCMobileFirstInternalFilesResponseModel[size];
                }
            };

    //
    // ---
    // Local values
    // ---
    //

    private DHCMobileFirstInternalFilesFragmentPage internalFilesPage;

    //
    // ---
    // Constructors
    // ---
    //

    public DHCMobileFirstInternalFilesResponseModel(String pageType, String actionName) {
        super(pageType, actionName);
    }

    //Parcelable constructor
    protected DHCMobileFirstInternalFilesResponseModel(Parcel in) {
        super(in);

        // This must follow super(in) because the base fields come first in the Parcel. A page
        // written as null reads back as null.
        internalFilesPage = in.readParcelable(DHCMobileFirstInternalFilesFragmentPage.class.getClassLoader());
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

        // The page is written after the base fields so the Parcel constructor reads it back in
        // step.
        out.writeParcelable(internalFilesPage, flags);
    }

    //
    // ---
    // Getters / Setters
    // ---
    //

    public void setInternalFilesPage(DHCMobileFirstInternalFilesFragmentPage page) {
        internalFilesPage = page;
    }

    //
    // ---
    // Custom Methods
    // ---
    //

    public HashMap<String, String> getFileSummaries() {
        // This returns the page's map object itself, with no copy made here. It throws
        // NullPointerException when no page is set.
        return internalFilesPage.getItemNameList();
    }

    public HashMap<String, TestCategory> getFileCategories() {
        return internalFilesPage.getCategories();
    }

    public String getScreenHeading() {
        return internalFilesPage.getScreenHeading();
    }

    public HashMap<String, String> getInfoMap() {
        return internalFilesPage.getStrings();
    }

    public HashMap<String, ButtonDetails> getButtonMap() {
        return internalFilesPage.getButtonMap();
    }

    @Override
    public Fragment createFragment() {
        super.createFragment();

        // The base createFragment step runs first, and the fragment returned comes from
        // newInstance with this model.
        return InternalFilesFragment.newInstance(this);
    }
}
