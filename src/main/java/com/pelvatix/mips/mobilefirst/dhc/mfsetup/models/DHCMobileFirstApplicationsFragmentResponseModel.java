/*
 * Wraps the base page response with no fields of its own, so its parcel form is exactly the
 * DHCMobileFirstBaseModel form. Its single constructor reads from a Parcel and is reached through
 * CREATOR, and it keeps the base createFragment, which returns null.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DHCMobileFirstApplicationsFragmentResponseModel extends DHCMobileFirstBaseModel implements Parcelable {
    protected DHCMobileFirstApplicationsFragmentResponseModel(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DHCMobileFirstApplicationsFragmentResponseModel> CREATOR = new Creator<DHCMobileFirstApplicationsFragmentResponseModel>() {
        @Override
        public DHCMobileFirstApplicationsFragmentResponseModel createFromParcel(Parcel in) {
            return new DHCMobileFirstApplicationsFragmentResponseModel(in);
        }

        @Override
        public DHCMobileFirstApplicationsFragmentResponseModel[] newArray(int size) {
            return new DHCMobileFirstApplicationsFragmentResponseModel[size];
        }
    };

}
