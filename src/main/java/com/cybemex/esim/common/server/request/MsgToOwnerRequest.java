/*
 * Holds two mdn values, sent through Gson under the JSON keys "smsMdn" and "pushNotificationMdn".
 * Its Parcel support only delegates to BaseRequest, and writeToParcel adds nothing. As a result,
 * smsMdn and pushNotificationMdn come back null from CREATOR and must be set again after a Parcel
 * round trip.
 */
package com.cybemex.esim.common.server.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MsgToOwnerRequest extends BaseRequest implements Parcelable {

    public MsgToOwnerRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<MsgToOwnerRequest> CREATOR = new Creator<MsgToOwnerRequest>() {

        @Override
        public MsgToOwnerRequest createFromParcel(Parcel source) {
            return new MsgToOwnerRequest(source);
        }

        @Override
        public MsgToOwnerRequest[] newArray(int size) {
            return new MsgToOwnerRequest[size];
        }
    };

    public MsgToOwnerRequest(Parcel in) {
        super(in);
    }

    @Expose
    @SerializedName("smsMdn")
    String smsMdn;

    @Expose
    @SerializedName("pushNotificationMdn")
    String pushNotificationMdn;


    public String getSmsMdn() {
        return smsMdn;
    }

    public void setSmsMdn(String smsMdn) {
        this.smsMdn = smsMdn;
    }

    public String getPushNotificationMdn() {
        return pushNotificationMdn;
    }

    public void setPushNotificationMdn(String pushNotificationMdn) {
        this.pushNotificationMdn = pushNotificationMdn;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
