/*
 * Carries an optional business error for an alert across a Parcel. The single field is written
 * with writeParcelable and read back by the Parcel constructor, which CREATOR calls.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.BusinessError

@SuppressLint("ParcelCreator")
data class E911TopAlertModel (
        val info: BusinessError?
) : Parcelable {
    /**
     * A null info is written as a null parcelable and reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(E911TopAlertModel::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(info, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<E911TopAlertModel> {
        override fun createFromParcel(parcel: Parcel): E911TopAlertModel {
            return E911TopAlertModel(parcel)
        }

        override fun newArray(size: Int): Array<E911TopAlertModel?> {
            return arrayOfNulls(size)
        }
    }
}
