/*
 * A parcelable holder for three optional strings, code, desc and title, that are written and read
 * back in that order.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so TimeZoneListModel() builds an empty entry. A parcel keeps
 * only the values present when writeToParcel ran.
 */
@SuppressLint("ParcelCreator")
data class TimeZoneListModel(var code: String? = null,
                             var desc: String? = null,
                             var title: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(desc)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeZoneListModel> = object : Parcelable.Creator<TimeZoneListModel> {
            override fun newArray(i: Int): Array<TimeZoneListModel?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): TimeZoneListModel {
                return TimeZoneListModel(parcel.readString(), parcel.readString(), parcel.readString())
            }
        }
    }
}
