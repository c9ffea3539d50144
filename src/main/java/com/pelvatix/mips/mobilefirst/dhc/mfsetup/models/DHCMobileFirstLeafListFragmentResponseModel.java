/*
 * Carries a leaf list page, moves it through a Parcel, and builds whatever fragment class is
 * registered for its page type. Both createFragment variants go through buildFragment. It looks
 * the class up in PageRouter by getPageType, creates it with its no-argument constructor, and
 * stores this model under the "model" key of the fragment's argument bundle. The Parcel layout is
 * the base model's fields followed by the page, and subclasses that add no fields reuse it. The
 * accessors read straight from the page, which must be set first.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.LeafListFragmentPage;

import java.util.HashMap;

import unnamed.MobileFirstBaseFragment;
import unnamed.PageRouter;

public class DHCMobileFirstLeafListFragmentResponseModel extends DHCMobileFirstBaseModel
        implements Parcelable {

    //
    // ---
    // Constants
    // ---
    //

    public static final Parcelable.Creator<DHCMobileFirstLeafListFragmentResponseModel> CREATOR =
            new Parcelable.Creator<DHCMobileFirstLeafListFragmentResponseModel>() {
                @Override
                public DHCMobileFirstLeafListFragmentResponseModel createFromParcel(Parcel in) {
                    return readModel(in);
                }

                @Override
                public DHCMobileFirstLeafListFragmentResponseModel[] newArray(int size) {
                    return newModelArray(size);
                }

                public DHCMobileFirstLeafListFragmentResponseModel readModel(
                        Parcel in) {
                    return new DHCMobileFirstLeafListFragmentResponseModel(in);
                }

                public DHCMobileFirstLeafListFragmentResponseModel[] newModelArray(
                        int size) {
                    return new DHCMobileFirstLeafListFragmentResponseModel[size];
                }
            };

    //
    // ---
    // Local values
    // ---
    //

    private LeafListFragmentPage leafListPage;

    //
    // ---
    // Constructors
    // ---
    //

    public DHCMobileFirstLeafListFragmentResponseModel(String pageType, String actionName) {
        super(pageType, actionName);
    }

    //Parcelable constructor
    protected DHCMobileFirstLeafListFragmentResponseModel(Parcel in) {
        super(in);

        // The page is read after the base fields, mirroring writeToParcel. A null page comes back
        // as null.
        leafListPage = in.readParcelable(LeafListFragmentPage.class.getClassLoader());
    }

    //
    // ---
    // Parcelable Methods
    // ---
    //

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeParcelable(leafListPage, flags);
    }

    //
    // ---
    // Getters / Setters
    // ---
    //

    public LeafListFragmentPage getLeafListPage() {
        return leafListPage;
    }

    public void setLeafListPage(LeafListFragmentPage page) {
        leafListPage = page;
    }

    //
    // ---
    // Custom Methods
    // ---
    //

    @Override
    public Fragment createFragment(Bundle b) {
        return buildFragment(b);
    }

    @Override
    public Fragment createFragment() {
        return buildFragment();
    }

    public MobileFirstBaseFragment buildFragment() {
        // The base createFragment step runs first, before the class lookup.
        super.createFragment();

        Class<?> cls = PageRouter.getPageClass(this.getPageType());
        MobileFirstBaseFragment fragment = null;
        try {
            // The registered class needs an accessible no-argument constructor, and it must be a
            // MobileFirstBaseFragment or the cast throws ClassCastException. Reflective failures
            // are rethrown below as IllegalStateException naming the page type.
            fragment = (MobileFirstBaseFragment) cls.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("Cannot instantiate fragment for page type "
                    + this.getPageType(), e);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("model", this);

        fragment.setArguments(bundle);

        return fragment;
    }

    public MobileFirstBaseFragment buildFragment(Bundle bundle) {
        super.createFragment();

        Class<?> cls = PageRouter.getPageClass(this.getPageType());
        MobileFirstBaseFragment fragment = null;
        try {
            fragment = (MobileFirstBaseFragment) cls.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("Cannot instantiate fragment for page type "
                    + this.getPageType(), e);
        }

        // A null bundle is handled the same way as in the no-argument version. A caller's bundle
        // is changed in place: "model" is added, replacing any earlier value under that key, and
        // that same bundle object becomes the fragment's arguments, so its other keys pass
        // through. For example, a bundle holding "launch" leaves the fragment with both "launch"
        // and "model".
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putParcelable("model", this);

            fragment.setArguments(bundle);
        } else {
            bundle.putParcelable("model", this);

            fragment.setArguments(bundle);
        }

        return fragment;
    }

    public String getScreenHeading() {
        return leafListPage.getScreenHeading();
    }

    public HashMap<String, String> getSummaryMap() {
        // Titles and messages come from two separate page maps: getResultTitles here, and
        // getResultMessages for getDetailMap.
        return leafListPage.getResultTitles();
    }

    public HashMap<String, String> getDetailMap() {
        return leafListPage.getResultMessages();
    }

    public HashMap<String, String> getInfoMap() {
        return leafListPage.getStrings();
    }

    public HashMap<String, ButtonDetails> getButtonMap() {
        return leafListPage.getButtonMap();
    }

    public String[] getLeafNames() {
        // The page's dropdown array is returned as it is, with no copy made here.
        return leafListPage.getDropdowns();
    }
}
