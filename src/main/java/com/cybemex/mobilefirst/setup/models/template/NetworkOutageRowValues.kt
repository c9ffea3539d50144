/*
 * Holds a title, a message and a list of section row items, and makes the object Parcelable with a
 * single marker int. The creator turns a nonzero marker into a new instance with every property
 * null, and a zero int into null, so none of the row data survives a parcel round trip.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

class NetworkOutageRowValues() : Parcelable {
    var title: String? = null
    var message: String? = null
    var rowItems: List<SectionRowItemModel>? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the properties are not parcelled.
        parcel.writeInt(1)
    }

    class NetworkOutageRowValuesCreator : Parcelable.Creator<NetworkOutageRowValues> {
        override fun createFromParcel(parcel: Parcel): NetworkOutageRowValues? {
            return if (parcel.readInt() != 0) NetworkOutageRowValues() else null
        }

        override fun newArray(size: Int): Array<NetworkOutageRowValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<NetworkOutageRowValues> {
        override fun createFromParcel(source: Parcel): NetworkOutageRowValues? = NetworkOutageRowValuesCreator().createFromParcel(source)

        override fun newArray(size: Int): Array<NetworkOutageRowValues?> = NetworkOutageRowValuesCreator().newArray(size)
    }
}
