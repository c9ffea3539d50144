/*
 * Reuses the leaf list model, with the same page and the same Parcel layout. It adds
 * createResultFragment, which builds the fragment registered for the page type and gives it a
 * launch id. The only constructor takes a Parcel, so building one means reading it from a Parcel,
 * as CREATOR does.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MobileFirstBaseFragment;
import unnamed.PageRouter;
import unnamed.PeriodicCleanResultFragment;

public class DHCMobileFirstSpringCleanResultResponseModel
        extends DHCMobileFirstLeafListFragmentResponseModel implements Parcelable {

    //
    // ---
    // Constants
    // ---
    //

    public static final Parcelable.Creator<DHCMobileFirstSpringCleanResultResponseModel> CREATOR =
            new Parcelable.Creator<DHCMobileFirstSpringCleanResultResponseModel>() {
                @Override
                public DHCMobileFirstSpringCleanResultResponseModel createFromParcel(Parcel in) {
                    return readModel(in);
                }

                @Override
                public DHCMobileFirstSpringCleanResultResponseModel[] newArray(int size) {
                    return newModelArray(size);
                }

                public DHCMobileFirstSpringCleanResultResponseModel readModel(
                        Parcel in) {
                    return new DHCMobileFirstSpringCleanResultResponseModel(in);
                }

                public DHCMobileFirstSpringCleanResultResponseModel[] newModelArray(
                        int size) {
                    return new DHCMobileFirstSpringCleanResultResponseModel[size];
                }
            };

    //
    // ---
    // Constructors
    // ---
    //

    //Parcelable constructor
    protected DHCMobileFirstSpringCleanResultResponseModel(Parcel in) {
        // This class has no fields of its own, so the parent reads the base fields and the leaf
        // list page.
        super(in);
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
        // This delegates entirely to the parent, so the layout matches what the Parcel constructor
        // reads.
        super.writeToParcel(out, flags);
    }

    //
    // ---
    // Custom Methods
    // ---
    //

    public MobileFirstBaseFragment createResultFragment(String launcherId) {
        super.buildFragment();

        Class<?> cls = PageRouter.getPageClass(this.getPageType());
        PeriodicCleanResultFragment fragment = null;
        try {
            // The page type must map to PeriodicCleanResultFragment or a subclass, or this cast
            // throws ClassCastException.
            fragment = (PeriodicCleanResultFragment) cls.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            //do nothing
        }

        // The launch id is set on the fragment before its arguments are attached. Those arguments
        // are a new bundle holding only this model under "model".
        fragment.setLaunchId(launcherId);

        Bundle bundle = new Bundle();
        bundle.putParcelable("model", this);

        fragment.setArguments(bundle);

        return fragment;
    }
}
