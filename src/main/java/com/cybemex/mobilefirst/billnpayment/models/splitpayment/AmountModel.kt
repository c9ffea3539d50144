/*
 * Holds an amount, its currency code and a formatted form of it as three nullable strings, and
 * carries them through an Android Parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable

class AmountModel() : Parcelable {
    var amount: String? = null
    var currencyCode: String? = null
    var formattedAmount: String? = null

    /**
     * Used by CREATOR. It reads the strings in the same order writeToParcel writes them, so a new
     * field must be added at the same position on both sides.
     */
    constructor(parcel: Parcel) : this() {
        amount = parcel.readString()
        currencyCode = parcel.readString()
        formattedAmount = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currencyCode)
        parcel.writeString(formattedAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountModel> {
        override fun createFromParcel(parcel: Parcel): AmountModel {
            return AmountModel(parcel)
        }

        override fun newArray(size: Int): Array<AmountModel?> {
            return arrayOfNulls(size)
        }
    }
}
