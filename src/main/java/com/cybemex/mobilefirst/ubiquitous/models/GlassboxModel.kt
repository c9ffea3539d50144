/*
 * Wraps a nullable string map. Its Parcel form is a single int marker, written as 1. When that
 * marker is nonzero, createFromParcel returns a new instance, and when it is zero, it returns
 * null.
 */
package com.cybemex.mobilefirst.ubiquitous.models

import android.os.Parcel
import android.os.Parcelable

class GlassboxModel : Parcelable {
    var glassboxData: Map<String, String>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<GlassboxModel> {
        override fun createFromParcel(parcel: Parcel): GlassboxModel? {
            return if (parcel.readInt() != 0) GlassboxModel() else null
        }

        override fun newArray(size: Int): Array<GlassboxModel?> {
            return arrayOfNulls(size)
        }
    }
}
