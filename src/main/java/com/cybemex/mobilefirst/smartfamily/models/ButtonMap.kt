/*
 * Carries no data: a Parcelable whose parcel constructor reads nothing and whose writeToParcel
 * writes nothing, so a round trip yields a fresh empty instance.
 */
package com.cybemex.mobilefirst.smartfamily.models

import android.os.Parcel
import android.os.Parcelable

class ButtonMap() : Parcelable {

    companion object CREATOR : Parcelable.Creator<ButtonMap> {
        override fun createFromParcel(parcel: Parcel): ButtonMap {
            return ButtonMap(parcel)
        }

        override fun newArray(size: Int): Array<ButtonMap?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
