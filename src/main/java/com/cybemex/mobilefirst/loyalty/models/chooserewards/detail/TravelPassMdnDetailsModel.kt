/*
 * Carries six nullable fields of a travel-pass detail entry through a Parcel and rebuilds them
 * through the CREATOR companion. writeToParcel and the Parcel constructor must use the same order:
 * title, message, the two flags as ints, browserUrl, then extraText.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail

import android.os.Parcel
import android.os.Parcelable

class TravelPassMdnDetailsModel() : Parcelable {

    var title: String? = null
    var message: String? = null
    var primaryFlag: Boolean? = null
    var secondaryFlag: Boolean? = null
    var browserUrl: String? = null
    var extraText: String? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        // Any nonzero int reads back as true and zero as false, so a flag that was null before
        // writing comes back as false, never null.
        primaryFlag = parcel.readInt() != 0
        secondaryFlag = parcel.readInt() != 0
        browserUrl = parcel.readString()
        extraText = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        // Null and false both write 0, and only true writes 1.
        if (primaryFlag == true) {
            dest.writeInt(1)
        } else {
            dest.writeInt(0)
        }
        if (secondaryFlag == true) {
            dest.writeInt(1)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(browserUrl)
        dest.writeString(extraText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelPassMdnDetailsModel> {
        override fun createFromParcel(parcel: Parcel) = TravelPassMdnDetailsModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TravelPassMdnDetailsModel>(size)
    }
}
