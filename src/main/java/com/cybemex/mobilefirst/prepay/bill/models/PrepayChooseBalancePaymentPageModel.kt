/*
 * Extends PrepayPageModel with an optional alert string, which is parcelled after the base page
 * fields.
 */
package com.cybemex.mobilefirst.prepay.bill.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

class PrepayChooseBalancePaymentPageModel : PrepayPageModel {
    private val alert: String?

    constructor(type: String, heading: String, alert: String?) : super(type, heading) {
        this.alert = alert
    }

    /**
     * Reads the PrepayPageModel fields, then alert, as writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        alert = parcel.readString()
    }

    /**
     * The base fields are written first so that the private Parcel constructor, which calls
     * super(parcel) before reading alert, reads them in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(alert)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PrepayChooseBalancePaymentPageModel> {
        override fun createFromParcel(source: Parcel) = PrepayChooseBalancePaymentPageModel(source)
        override fun newArray(size: Int): Array<PrepayChooseBalancePaymentPageModel?> = arrayOfNulls(size)
    }
}
