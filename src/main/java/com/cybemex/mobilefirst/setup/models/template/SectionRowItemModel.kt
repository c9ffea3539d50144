/*
 * Describes a section row item: subtitle, message, title, icon, line color and a disabled flag.
 * Parcelling carries none of these. writeToParcel writes a single marker int, and the CREATOR
 * turns a nonzero marker into a new default instance, so property values do not survive a round
 * trip.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

class SectionRowItemModel() : Parcelable{
    var subtitle: String? = null
    var message: String? = null
    var title: String? = null
    var icon: String? = null
    var disable: Boolean = false
    var lineColor: String? = null

    /**
     * This constructor reads nothing from the parcel, because createFromParcel has already
     * consumed the marker.
     */
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Properties are not parcelled; only a presence marker is written
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionRowItemModel> {
        /**
         * A marker of 0 yields null. Any nonzero marker, including the 1 that writeToParcel
         * writes, yields an instance with default values.
         */
        override fun createFromParcel(parcel: Parcel): SectionRowItemModel? {
            return if (parcel.readInt() != 0) SectionRowItemModel(parcel) else null
        }

        override fun newArray(i: Int): Array<SectionRowItemModel?> {
            return arrayOfNulls<SectionRowItemModel?>(i)
        }
    }

}
