/*
 * Holds display texts, two actions, an optional page index and nested edit info, and serializes
 * them to a Parcel. The Parcel constructor mirrors writeToParcel field by field, so both must
 * change together.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageAction

class PaymentInfoListModel() : Parcelable {
    var title: String? = null
    var message: String? = null
    var subtitle: String? = null
    var header: String? = null
    private var openPageAction: OpenPageAction? = null
    var action: Action? = null
    var pageIndex: Int? = null
    var editInfo: SplitEditPaymentInfo? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        subtitle = parcel.readString()
        header = parcel.readString()
        // Nested parcelables are read with their own class's loader so the platform can find their
        // CREATOR, and a null written by writeParcelable reads back as null.
        openPageAction = parcel.readParcelable(OpenPageAction::class.java.classLoader)
        action = parcel.readParcelable(Action::class.java.classLoader)
        // readValue and writeValue keep a type tag, so a null pageIndex round-trips as null rather
        // than 0. The safe cast also turns any non-Int value into null.
        pageIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        editInfo = parcel.readParcelable(SplitEditPaymentInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(subtitle)
        parcel.writeString(header)
        parcel.writeParcelable(openPageAction, flags)
        parcel.writeParcelable(action, flags)
        parcel.writeValue(pageIndex)
        parcel.writeParcelable(editInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfoListModel> {
        override fun createFromParcel(parcel: Parcel): PaymentInfoListModel {
            return PaymentInfoListModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentInfoListModel?> {
            return arrayOfNulls(size)
        }
    }
}
