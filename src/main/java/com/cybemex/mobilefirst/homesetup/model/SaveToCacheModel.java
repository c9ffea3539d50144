/*
 * Parcelable pair of a cache key and the BaseResponse to store under it. The response is written
 * first and the key second, and the Parcel constructor reads them back in that order through
 * CREATOR. The no-arg constructor leaves both fields null, and no setters are declared.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class SaveToCacheModel implements Parcelable {
    private String cacheKey;
    private BaseResponse response;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a Parcelable, so the response's concrete class must itself be Parcelable for
        // readParcelable to rebuild it.
        dest.writeParcelable(response, flags);
        dest.writeString(cacheKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<SaveToCacheModel> CREATOR = new
            Parcelable.Creator<SaveToCacheModel>() {
                @Override
                public SaveToCacheModel createFromParcel(Parcel source) {
                    return new SaveToCacheModel(source);
                }

                @Override
                public SaveToCacheModel[] newArray(int size) {
                    return new SaveToCacheModel[size];
                }
            };

    public SaveToCacheModel() {}

    protected SaveToCacheModel(Parcel in) {
        // Reads the response before the key, mirroring writeToParcel; swapping these two reads
        // would misread the stream.
        response = in.readParcelable(BaseResponse.class.getClassLoader());
        cacheKey = in.readString();
    }

}
