/*
 * Parcelable bill charge row holding a title, a summary, a link action and a list of
 * BillChargeItemDetailModel details. CREATOR builds instances through the parcel constructor, and
 * newArray returns arrays filled with nulls.
 */
package com.cybemex.mobilefirst.billnpayment.models.billSummary

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction

class BillChargeItemModel() : Parcelable {
    var details: List<BillChargeItemDetailModel>? = null
    var summary: String? = null
    var linkAction: OpenPageLinkAction? = null
    var title: String? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillChargeItemModel> {
        override fun createFromParcel(parcel: Parcel): BillChargeItemModel {
            return BillChargeItemModel(parcel)
        }

        override fun newArray(size: Int): Array<BillChargeItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
