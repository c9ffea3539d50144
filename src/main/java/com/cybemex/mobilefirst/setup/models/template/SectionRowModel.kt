/*
 * Holds the display data for one section row: three named actions plus an action list, text for
 * several positions, a link, bullet points, outage rows and disabled and hidden flags, all mutable
 * and nullable. Parcelling writes only a marker int, and the CREATOR rebuilds a default instance
 * from it. After a parcel round trip, every property is back to its initial value.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

class SectionRowModel() : Parcelable {

    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var tertiaryAction: Action? = null
    var icon: String? = null
    var description: String? = null
    var title: String? = null
    var details: String? = null
    var leftText: String? = null
    var rightText: String? = null
    var centerText: String? = null
    var message: String? = null
    var subMessage: String? = null
    var mdn: String? = null
    var url: String? = null
    var linkText: String? = null
    /**
     * This flag is nullable with a false default, so a reader has to handle null separately from
     * false. The same holds for hidden.
     */
    var disabled: Boolean? = false
    var actions: List<Action>? = null

    var bulletList: List<String>? = null
    var outageRows: List<NetworkOutageRowValues>? = null
    var hidden: Boolean? = false

    /**
     * Nothing is read here, because createFromParcel has already consumed the marker.
     */
    constructor(parcel: Parcel) : this() {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Properties are not parcelled; only a presence marker is written
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SectionRowModel> {
        /**
         * A marker of 0 gives null, but writeToParcel always writes 1, so a parcel written by this
         * class yields a new default instance.
         */
        override fun createFromParcel(parcel: Parcel): SectionRowModel? {
            return if (parcel.readInt() != 0) SectionRowModel(parcel) else null
        }

        override fun newArray(i: Int): Array<SectionRowModel?> {
            return arrayOfNulls<SectionRowModel?>(i)
        }
    }

}
