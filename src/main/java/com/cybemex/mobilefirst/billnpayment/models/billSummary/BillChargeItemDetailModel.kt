/*
 * Parcelable detail line of a bill charge, holding a title, two messages, an amount, a link action
 * and a highlight flag. The parcel constructor and writeToParcel must keep the same field order,
 * and CREATOR rebuilds instances through that constructor.
 */
package com.cybemex.mobilefirst.billnpayment.models.billSummary

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction

class BillChargeItemDetailModel() : Parcelable {
    var highlighted: Boolean? = null
    var message: String? = null
    var subMessage: String? = null
    var amount: String? = null
    var title: String? = null
    var linkAction: OpenPageLinkAction? = null

    /**
     * Reads in the exact order writeToParcel writes; reordering either side shifts every later
     * value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        message = parcel.readString()
        subMessage = parcel.readString()
        amount = parcel.readString()
        title = parcel.readString()
        linkAction = parcel.readParcelable(OpenPageLinkAction::class.java.classLoader)
        // Read with readValue and a safe cast, so a null written by writeValue comes back as null
        // rather than false.
        highlighted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * Writes message, subMessage, amount, title, linkAction and highlighted in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(subMessage)
        parcel.writeString(amount)
        parcel.writeString(title)
        parcel.writeParcelable(linkAction, flags)
        parcel.writeValue(highlighted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillChargeItemDetailModel> {
        override fun createFromParcel(parcel: Parcel): BillChargeItemDetailModel {
            return BillChargeItemDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<BillChargeItemDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
