/*
 * Holds a BaseResponse together with its raw string form so that both can travel through an
 * Android Parcel. writeToParcel writes the response first and then the string, and the Parcel
 * constructor reads them back in that same order. A field added to one side must be added to the
 * other at the same position.
 */
package com.cybemex.mobilefirst.core.fivegutils;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class SaveToCacheModel implements Parcelable {
    private BaseResponse response;
    private String responseString;

    public SaveToCacheModel(BaseResponse response, String responseString) {
        this.response = response;
        this.responseString = responseString;
    }

    public BaseResponse getResponse() {
                return response;
            }

    public void setResponse(BaseResponse response) {
                this.response = response;
            }

    public String getResponseString() {
                return responseString;
            }

    public void setResponseString(String responseString) {
                this.responseString = responseString;
            }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
                // writeParcelable also records a null response, and the reader turns that back
                // into null.
                dest.writeParcelable(this.response, flags);
                dest.writeString(this.responseString);
            }

    /**
     * Leaves both fields null until the setters fill them.
     */
    public SaveToCacheModel() {
            }

    protected SaveToCacheModel(Parcel in) {
                this.response = in.readParcelable(BaseResponse.class.getClassLoader());
                this.responseString = in.readString();
            }

    /**
     * Lets the platform rebuild instances through the protected Parcel constructor; newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<SaveToCacheModel> CREATOR = new Parcelable.Creator<SaveToCacheModel>() {
                    @Override
                    public SaveToCacheModel createFromParcel(Parcel source) {
                        return new SaveToCacheModel(source);
                    }

                    @Override
                    public SaveToCacheModel[] newArray(int size) {
                        return new SaveToCacheModel[size];
                    }
                };

    @Override
    public int describeContents() {
                // Returns 0, declaring no special contents such as file descriptors in the parcel.
                return 0;
            }
}
