/*
 * Pairs a parsed BaseResponse with its raw string and lets the pair travel through a Parcel. The
 * no-argument constructor sets nothing, so both fields can be null. writeToParcel stores the
 * response as a Parcelable followed by the string, and the Parcel constructor reads them back in
 * that order.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Holds a response together with its raw string form so that it can be saved to the cache.
 */

public class SaveToCacheModel implements Parcelable {

    public static final Creator<SaveToCacheModel> CREATOR = new Creator<SaveToCacheModel>() {
        @Override
        public SaveToCacheModel createFromParcel(Parcel source) {
            return new SaveToCacheModel(source);
        }

        @Override
        public SaveToCacheModel[] newArray(int size) {
            return new SaveToCacheModel[size];
        }
    };
    private BaseResponse response;
    private String responseString;

    public SaveToCacheModel(BaseResponse response,
                            String responseString) {
        this.response = response;
        this.responseString = responseString;
    }

    public BaseResponse getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name, so the reader can rebuild a subclass of
        // BaseResponse; a null response is written as null and read back as null.
        dest.writeParcelable(this.response, flags);
        dest.writeString(this.responseString);
    }

    public SaveToCacheModel() {
    }

    protected SaveToCacheModel(Parcel in) {
        // The class loader of BaseResponse is used to find the concrete response class named in
        // the parcel.
        this.response = in.readParcelable(BaseResponse.class.getClassLoader());
        this.responseString = in.readString();
    }
}
