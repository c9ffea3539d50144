/*
 * Holds a title, a message and a page-opening action, filled by assigning its properties and
 * carried across a Parcel. With no explicit constructor, the creator builds an empty instance and
 * fills it in the order that writeToParcel uses: title, message, action.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.OpenPageAction

class SplitEditPaymentInfo : Parcelable {

    var title: String? = null
    var message: String? = null
    var openPageAction: OpenPageAction? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        // A null action is written as a null marker, so readParcelable gives null back.
        parcel.writeParcelable(openPageAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * With no declared type, Kotlin gives this public property the anonymous object's
         * supertype, Parcelable.Creator<SplitEditPaymentInfo>.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplitEditPaymentInfo> {
            override fun createFromParcel(parcel: Parcel): SplitEditPaymentInfo {
                return SplitEditPaymentInfo().apply {
                    title = parcel.readString()
                    message = parcel.readString()
                    openPageAction = parcel.readParcelable(OpenPageAction::class.java.classLoader)
                }
            }

            override fun newArray(size: Int): Array<SplitEditPaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
