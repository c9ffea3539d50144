/*
 * Adds no fields to the base response. writeToParcel and the parcel constructor only delegate to
 * the superclass, so the parcel form is exactly the base response's, and CREATOR rebuilds it as
 * this type.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ProvisionCheckModel extends BaseResponse {


    protected ProvisionCheckModel(Parcel in) {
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


    public static final Parcelable.Creator<ProvisionCheckModel> CREATOR = new Parcelable.Creator<ProvisionCheckModel>() {
        @Override
        public ProvisionCheckModel createFromParcel(Parcel in) {
            return new ProvisionCheckModel(in);
        }

        @Override
        public ProvisionCheckModel[] newArray(int size) {
            return new ProvisionCheckModel[size];
        }
    };
}
