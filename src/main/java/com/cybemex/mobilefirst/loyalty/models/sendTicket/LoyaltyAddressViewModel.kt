/*
 * Carries a postal address plus a ready-made display string and makes it Parcelable. The
 * constructor reads the six strings in the same order that writeToParcel writes them, starting
 * with addressLine2, so any added field must go at the same position in both.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket

import android.os.Parcel
import android.os.Parcelable

class LoyaltyAddressViewModel() : Parcelable {
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var addressLine1: String? = null
    var displayText: String? = null

    constructor(parcel: Parcel) : this() {
        addressLine2 = parcel.readString()
        city = parcel.readString()
        state = parcel.readString()
        zipCode = parcel.readString()
        addressLine1 = parcel.readString()
        displayText = parcel.readString()
    }

    /**
     * Any field may be null, since writeString and readString round-trip null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(addressLine1)
        parcel.writeString(displayText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyAddressViewModel> {
        override fun createFromParcel(parcel: Parcel): LoyaltyAddressViewModel {
            return LoyaltyAddressViewModel(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyAddressViewModel?> {
            return arrayOfNulls(size)
        }
    }


}
