/*
 * Holds one payment method's display and identity data (texts, date, amount, contact info, type,
 * id, enabled flag, footnote and an action map) and moves it through Android Parcels.
 * writeToParcel and the Parcel constructor handle the ten values in one fixed order. The nested
 * Creator, exposed as the static CREATOR field, is what the framework calls to rebuild instances.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class SplitPaymentDetailsMethod() : Parcelable {
    var title: String? = null
    var subtitle: String? = null
    var date: PmtDateModel? = null
    var amount: PmtAmountModel? = null
    var contactInfo: CInfoModel? = null
    var type: String? = null
    var methodId: String? = null
    var enabled: Boolean? = null
    var footnote: String? = null

    /**
     * Reads values in exactly the order writeToParcel writes them; reordering or adding a value on
     * one side only shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        subtitle = parcel.readString()
        date = parcel.readParcelable(PmtDateModel::class.java.classLoader)
        amount = parcel.readParcelable(PmtAmountModel::class.java.classLoader)
        contactInfo = parcel.readParcelable(CInfoModel::class.java.classLoader)
        type = parcel.readString()
        methodId = parcel.readString()
        // actionMap is the eighth value written even though the property is declared below the
        // Creator, so its read must stay between methodId and enabled.
        actionMap = parcel.readHashMap(Action::class.java.classLoader) as Map<String, Action>?
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        footnote = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeParcelable(date, flags)
        parcel.writeParcelable(amount, flags)
        parcel.writeParcelable(contactInfo, flags)
        parcel.writeString(type)
        parcel.writeString(methodId)
        parcel.writeMap(actionMap)
        parcel.writeValue(enabled)
        parcel.writeString(footnote)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SplitPaymentDetailsMethod> {

        fun parseParcel(parcel: Parcel): SplitPaymentDetailsMethod {
            return SplitPaymentDetailsMethod(parcel)
        }

        fun newTypedArray(size: Int): Array<SplitPaymentDetailsMethod?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): SplitPaymentDetailsMethod {
            return parseParcel(source)
        }

        override fun newArray(size: Int): Array<SplitPaymentDetailsMethod?> {
            return newTypedArray(size)
        }
    }

    var actionMap: Map<String, Action>? = null

    companion object {

        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR = Creator()
    }
}
