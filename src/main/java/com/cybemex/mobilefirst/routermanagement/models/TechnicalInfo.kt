/*
 * Holds one key/value row of technical details with its text colour and font weight, fixed after
 * construction, and parcels the four strings in declaration order.
 */
package com.cybemex.mobilefirst.routermanagement.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class TechnicalInfo(val key:String?, val value:String?,val txtColor:String?,val fontWeight:String?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(txtColor)
        parcel.writeString(fontWeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * unparcel the class.
     */
    companion object CREATOR : Parcelable.Creator<TechnicalInfo> {
        override fun createFromParcel(parcel: Parcel): TechnicalInfo {
            return TechnicalInfo(parcel)
        }

        override fun newArray(size: Int): Array<TechnicalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
