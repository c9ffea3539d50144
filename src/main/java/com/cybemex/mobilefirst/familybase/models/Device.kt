/*
 * Device holds one device entry (mdm, name, owner, limit status, image and an optional action)
 * that can be passed through an Android Parcel. writeToParcel and the Parcel constructor handle
 * the same six values in the same order, and CREATOR rebuilds each instance by calling that
 * constructor.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

@SuppressLint("ParcelCreator")
data class Device(
        val mdm: String?,
        val name: String?,
        val owner: String?,
        val limitStatus: String?,
        private val deviceImage: String?,
        val action: Action?
) : Parcelable {
    /**
     * Declared outside the primary constructor, so it is not written to the parcel and not part of
     * equals, hashCode or copy. It starts as null on every instance rebuilt from a parcel.
     */
    var position: String? = null

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Device::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mdm)
        parcel.writeString(name)
        parcel.writeString(owner)
        parcel.writeString(limitStatus)
        parcel.writeString(deviceImage)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(parcel)
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
