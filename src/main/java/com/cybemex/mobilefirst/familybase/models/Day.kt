/*
 * Represents a selectable day with an id, a label and a selection flag, and parcels them as an
 * int, a string and a 1/0 int in that order.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Day(private val id: Int, val day: String, var isSelected: Boolean = false): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(day)
        parcel.writeInt(if(isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<Day> {
        override fun createFromParcel(parcel: Parcel): Day {
            // Any non-zero int restores isSelected as true, and the !! throws if a null label was
            // read.
            return Day(id = parcel.readInt(), day = parcel.readString()!!, isSelected = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }
}
