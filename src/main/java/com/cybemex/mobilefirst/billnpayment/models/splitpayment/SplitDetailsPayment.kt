/*
 * Carries the amounts, CVV and memo of a split payment across a Parcel, alongside payment and due
 * dates. Only amount, cvv, secondAmount and memo are written, in that order, and they are read
 * back in the same order, so a rebuilt copy has both dates null.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class SplitDetailsPayment : Parcelable {

    var paymentDate: Date? = null
    var dueDate: Date? = null
    var amount: Double? = null
    var cvv: String? = null
    var secondAmount: Double? = null
    var memo: String? = null

    constructor()

    constructor(parcel: Parcel) {
        // readValue pairs with writeValue, so a null amount survives the round trip as null rather
        // than 0.0.
        amount = parcel.readValue(Double::class.java.classLoader) as? Double
        cvv = parcel.readString()
        secondAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        memo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount)
        parcel.writeString(cvv)
        parcel.writeValue(secondAmount)
        parcel.writeString(memo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SplitDetailsPayment> = object : Parcelable.Creator<SplitDetailsPayment> {
            override fun createFromParcel(parcel: Parcel): SplitDetailsPayment {
                return SplitDetailsPayment(parcel)
            }

            override fun newArray(size: Int): Array<SplitDetailsPayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
