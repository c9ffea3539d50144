/*
 * Adds an activation code to the common server response and also carries the inherited phonePages
 * list through a Parcel, which BaseResponse itself leaves out. writeToParcel appends
 * activationCode and then phonePages after the base block, and the Parcel constructor reads them
 * in that same order. describeContents is inherited from BaseResponse.
 */
package com.cybemex.esim.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.esim.common.server.models.PhonePage;

public class ActivateDeviceResponse extends BaseResponse implements Parcelable {
    @Expose
    @SerializedName("activationCode")
    private String activationCode;

    public ActivateDeviceResponse(Parcel in) {
        super(in);
        this.activationCode = in.readString();
        // A null list written by writeTypedList reads back here as null, not as an empty list.
        this.phonePages = in.createTypedArrayList(PhonePage.CREATOR);
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(activationCode);
        dest.writeTypedList(phonePages);
    }

    public static final Creator<ActivateDeviceResponse> CREATOR = new Creator<ActivateDeviceResponse>() {

        @Override
        public ActivateDeviceResponse createFromParcel(Parcel source) {
            return new ActivateDeviceResponse(source);
        }

        @Override
        public ActivateDeviceResponse[] newArray(int size) {
            return new ActivateDeviceResponse[size];
        }

    };
}
