/*
 * Parcelable holder for a single email string that is written and read as one string. It has no
 * accessors, so the value only moves through the parcel.
 */
package com.cybemex.mobilefirst.support.net.response;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailInfo implements Parcelable {

    public static final Parcelable.Creator<EmailInfo> CREATOR = new Parcelable.Creator<EmailInfo>() {
        @Override
        public EmailInfo createFromParcel(Parcel source) {
            return new EmailInfo(source);
        }

        @Override
        public EmailInfo[] newArray(int size) {
            return new EmailInfo[size];
        }
    };
    private String email;

    public EmailInfo() {
    }

    protected EmailInfo(Parcel in) {
        this.email = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
