/*
 * Holds one row's title, message and optional integer type, and moves them through an Android
 * Parcel. The Parcel constructor reads fields in the same order that writeToParcel writes them,
 * and the type is preceded by a flag so that a null type survives the round trip.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

data class RowItem(
    val title: String?,
    val message: String?,
    val type: Int?
) : Parcelable {
    /**
     * This property is declared in the body, so equals, hashCode, copy and toString leave it out,
     * and writeToParcel does not write it.
     */
    var action: Action? = null

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        // Presence flag, followed by the value when there is one
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RowItem> {
        override fun createFromParcel(parcel: Parcel): RowItem {
            return RowItem(parcel)
        }

        override fun newArray(size: Int): Array<RowItem?> {
            return arrayOfNulls(size)
        }
    }

}
