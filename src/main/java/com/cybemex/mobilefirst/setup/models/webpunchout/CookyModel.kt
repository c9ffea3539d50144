/*
 * Carries one cookie as four nullable strings (name, value, domain, path) and makes it Parcelable.
 * The Parcel constructor reads the strings in the same order that writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor. A field added to one side must go in the
 * other at the same position.
 */
package com.cybemex.mobilefirst.setup.models.webpunchout

import android.os.Parcel
import android.os.Parcelable

class CookyModel() : Parcelable {
    var name: String? = null
    var value: String? = null
    var domain: String? = null
    var path: String? = null
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        value = parcel.readString()
        domain = parcel.readString()
        path = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(domain)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CookyModel> {
        override fun createFromParcel(parcel: Parcel): CookyModel {
            return CookyModel(parcel)
        }

        override fun newArray(size: Int): Array<CookyModel?> {
            return arrayOfNulls(size)
        }
    }
}
