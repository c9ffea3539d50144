/*
 * Holds three optional strings (label, amount, value) and moves them across an Android Parcel; the
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * links the two.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable

class PrepayPricingExplorePlansAmountDetailsModel() : Parcelable {
    var label: String? = null
    var amount: String? = null
    var value: String? = null

    /**
     * Reads must stay in the order label, amount, value to match writeToParcel; a null string
     * written comes back as null.
     */
    protected constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        amount = parcel.readString()
        value = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(amount)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepayPricingExplorePlansAmountDetailsModel> {
        override fun createFromParcel(parcel: Parcel): PrepayPricingExplorePlansAmountDetailsModel {
            return PrepayPricingExplorePlansAmountDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayPricingExplorePlansAmountDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
