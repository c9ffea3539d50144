package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Base model class for pages - this class composes the page object and its data.
 *
 */
public class DHCMobileFirstBaseModel extends BaseResponse implements Parcelable {

    public DHCMobileFirstBaseModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    /**
     * Subclasses call this first and then read their own fields, so the base fields always lead
     * the parcel.
     */
    protected DHCMobileFirstBaseModel(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DHCMobileFirstBaseModel> CREATOR = new Creator<DHCMobileFirstBaseModel>() {
        @Override
        public DHCMobileFirstBaseModel createFromParcel(Parcel in) {
            return new DHCMobileFirstBaseModel(in);
        }

        @Override
        public DHCMobileFirstBaseModel[] newArray(int size) {
            return new DHCMobileFirstBaseModel[size];
        }
    };

    /**
     * Factory method used to create the page fragment.
     *
     * @return - The page fragment (androidx.fragment.app.Fragment).
     */
    public Fragment createFragment(Bundle extras) {
        // Returns null by default. Subclasses that show a page override this or the no-argument
        // form.
        return null;
    }

    /**
     * Factory method used to create the page fragment.
     *
     * @return - The page fragment (androidx.fragment.app.Fragment).
     */
    public Fragment createFragment() {
        // Returns null by default. Overrides in this package call it first and ignore its result.
        return null;
    }
}
