/*
 * Parcelable holder for one travel pass entry: name, an active flag, texts, an Action, a line
 * count and a data limit. writeToParcel and the Parcel constructor handle the same fields in the
 * same order. mdnDetails is left out of both, so an instance rebuilt from a parcel always has
 * mdnDetails null. CREATOR lets Android recreate instances.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class TravelPassDataViewModel() : Parcelable {
    var passName: String? = null
    var active: Boolean = false
    var passDescription: String? = null
    var notice: String? = null
    var buttonLabel: String? = null
    var action: Action? = null
    // Not written to the parcel
    var mdnDetails: MutableList<TravelPassMdnDetailsModel>? = null

    var mdnCount: Int = 0
    var dataLimit: Int = 0

    constructor(parcel: Parcel) : this() {
        passName = parcel.readString()
        // Reads the byte written for active; 1 becomes true and 0 becomes false.
        active = parcel.readByte() != 0.toByte()
        passDescription = parcel.readString()
        notice = parcel.readString()
        buttonLabel = parcel.readString()
        // Action is read as a nested Parcelable with its own class loader, so a null action
        // written by writeParcelable comes back as null.
        action = parcel.readParcelable(Action::class.java.classLoader)
        // The two Int fields come last, after action; reading them earlier would shift every later
        // value.
        mdnCount = parcel.readInt()
        dataLimit = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passName)
        parcel.writeByte(if (active) 1 else 0)
        parcel.writeString(passDescription)
        parcel.writeString(notice)
        parcel.writeString(buttonLabel)
        // flags are forwarded so the nested Action sees the same write flags as this object.
        parcel.writeParcelable(action, flags)
        parcel.writeInt(mdnCount)
        parcel.writeInt(dataLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelPassDataViewModel> {
        override fun createFromParcel(parcel: Parcel): TravelPassDataViewModel {
            return TravelPassDataViewModel(parcel)
        }

        override fun newArray(size: Int): Array<TravelPassDataViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
