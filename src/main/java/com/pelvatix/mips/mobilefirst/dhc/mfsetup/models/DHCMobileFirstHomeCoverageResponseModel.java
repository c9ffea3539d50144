/*
 * A response model that adds no fields of its own to its base response class. It passes the page
 * type and action name to that class, reuses its Parcel reading and writing, and answers true to
 * the cache query for every instance. CREATOR rebuilds instances from a Parcel through the
 * protected Parcel constructor.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class DHCMobileFirstHomeCoverageResponseModel extends BaseResponse {

    //
    // ---
    // Constants
    // ---
    //

    public static final Parcelable.Creator<DHCMobileFirstHomeCoverageResponseModel> CREATOR =
            new Parcelable.Creator<DHCMobileFirstHomeCoverageResponseModel>() {
                @Override
                public DHCMobileFirstHomeCoverageResponseModel createFromParcel(Parcel in) {
                    return readModel(in);
                }

                @Override
                public DHCMobileFirstHomeCoverageResponseModel[] newArray(int size) {
                    return newModelArray(size);
                }

                public DHCMobileFirstHomeCoverageResponseModel readModel(
                        Parcel in) {
                    return new DHCMobileFirstHomeCoverageResponseModel(in);
                }

                public DHCMobileFirstHomeCoverageResponseModel[] newModelArray(
                        int size) {
                    return new DHCMobileFirstHomeCoverageResponseModel[size];
                }
            };

    //
    // ---
    // Constructors
    // ---
    //

    public DHCMobileFirstHomeCoverageResponseModel(String pageType, String actionName) {
        super(pageType, actionName);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This adds nothing to the Parcel, so the layout is the base class's alone and the Parcel
        // constructor only needs super(in).
        super.writeToParcel(out, flags);
    }

    //Parcelable constructor
    protected DHCMobileFirstHomeCoverageResponseModel(Parcel in) {
        super(in);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
