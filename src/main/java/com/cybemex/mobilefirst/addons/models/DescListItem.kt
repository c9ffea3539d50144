/*
 * Parcelable title and message pair, written and read as two strings in that order.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

class DescListItem(var title: String? = null, var message: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString())

    /**
     * A companion object named CREATOR gives the class the static CREATOR field that Parcelable
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<DescListItem> {
        override fun createFromParcel(parcel: Parcel): DescListItem {
            return DescListItem(parcel)
        }

        override fun newArray(i: Int): Array<DescListItem?> {
            return arrayOfNulls(i)
        }
    }
}
