/*
 * Carries a UAF protocol message and optional additional data, and moves both across processes as
 * a Parcelable. Both fields are written and read as strings in the same order. As a result,
 * additionalData comes back from a parcel as a String, whatever type it held before.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.os.Parcel;
import android.os.Parcelable;

public class UAFMessage implements Parcelable {
    public static final Parcelable.Creator<UAFMessage> CREATOR = new Parcelable.Creator<UAFMessage>() {
        @Override
        public UAFMessage createFromParcel(Parcel parcel) {
            return new UAFMessage(parcel);
        }

        @Override
        public UAFMessage[] newArray(int i) {
            return new UAFMessage[i];
        }
    };
    /**
     * Parceling and getAdditionalData reduce this to its toString form.
     */
    public Object additionalData = null;
    public String uafProtocolMessage = null;

    public UAFMessage() {
    }

    /**
     * The read order must match writeToParcel: protocol message first, then additional data.
     */
    private UAFMessage(Parcel in) {
        this.uafProtocolMessage = in.readString();
        this.additionalData = in.readString();
    }

    public String getAdditionalData() {
        Object obj = this.additionalData;
        if (obj == null) {
            return null;
        }
        return obj.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.uafProtocolMessage);
        out.writeString(getAdditionalData());
    }
}
