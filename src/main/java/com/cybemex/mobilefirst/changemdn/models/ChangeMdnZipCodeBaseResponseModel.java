/*
 * Wraps the zip code page model in a base response and parcels it after the base fields. The page
 * model is put in through setPageModel5 after construction, and this class has no getter for it.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * The type Zip Code base response model: the response of the change-number zip code page.
 */
public class ChangeMdnZipCodeBaseResponseModel extends BaseResponse {

    /**
     * Set by the parcel constructor or setPageModel5. The other constructor leaves it null.
     */
    private ChangeMdnZipCodePageModel pageModel;

    /**
     * Leaves pageModel unset. Call setPageModel5 before parceling, or a null is written.
     */
    public ChangeMdnZipCodeBaseResponseModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    protected ChangeMdnZipCodeBaseResponseModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(ChangeMdnZipCodePageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangeMdnZipCodeBaseResponseModel> CREATOR = new Parcelable.Creator<ChangeMdnZipCodeBaseResponseModel>() {
        @Override
        public ChangeMdnZipCodeBaseResponseModel createFromParcel(Parcel source) {
            return new ChangeMdnZipCodeBaseResponseModel(source);
        }

        @Override
        public ChangeMdnZipCodeBaseResponseModel[] newArray(int size) {
            return new ChangeMdnZipCodeBaseResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name, so the reader's class loader must find
        // ChangeMdnZipCodePageModel. A null is written and read back as null.
        dest.writeParcelable(pageModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPageModel5(ChangeMdnZipCodePageModel pageModel) {
        this.pageModel = pageModel;
    }
}
