/*
 * A Parcelable with no state of its own: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so unparceling yields a fresh, empty instance and consumes no data from the
 * parcel.
 */
package com.cybemex.mobilefirst.sales.models.common;

import android.os.Parcel;
import android.os.Parcelable;

public class Cardinal3DSecureControl implements Parcelable {
    public static final Creator<Cardinal3DSecureControl> CREATOR = new Creator<Cardinal3DSecureControl>() {
        @Override
        public Cardinal3DSecureControl createFromParcel(Parcel source) {
            return new Cardinal3DSecureControl(source);
        }

        @Override
        public Cardinal3DSecureControl[] newArray(int size) {
            return new Cardinal3DSecureControl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Package-private, so only CREATOR and code in the same package build instances from a parcel.
     */
    Cardinal3DSecureControl(Parcel in) {
    }
}
