/*
 * Carries a DHCMobileFirstCommonCategoryDetailsPage on top of the BaseResponse fields as a
 * Parcelable. The base fields are written first and the page follows as a nested Parcelable, and
 * the parcel constructor reads them in that order using the page class's loader. Its one
 * constructor takes a Parcel and is reached through CREATOR.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstCommonCategoryDetailsPage;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class DHCMobileFirstCommonCategoryDetailsResponseModel extends BaseResponse implements Parcelable {

    protected DHCMobileFirstCommonCategoryDetailsResponseModel(Parcel in) {
        super(in);
        categoryDetailsPage = in.readParcelable(DHCMobileFirstCommonCategoryDetailsPage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(categoryDetailsPage, flags);
    }
    public static final Creator<DHCMobileFirstCommonCategoryDetailsResponseModel> CREATOR = new Creator<DHCMobileFirstCommonCategoryDetailsResponseModel>() {
        @Override
        public DHCMobileFirstCommonCategoryDetailsResponseModel createFromParcel(Parcel in) {
            return new DHCMobileFirstCommonCategoryDetailsResponseModel(in);
        }

        @Override
        public DHCMobileFirstCommonCategoryDetailsResponseModel[] newArray(int size) {
            return new DHCMobileFirstCommonCategoryDetailsResponseModel[size];
        }
    };


    /**
     * Declared after CREATOR but assigned in the constructor; its place in the source has no
     * effect on parcel order, which writeToParcel alone sets.
     */
    private DHCMobileFirstCommonCategoryDetailsPage categoryDetailsPage;
    @Override
    public int describeContents() {
        return 0;
    }
}
