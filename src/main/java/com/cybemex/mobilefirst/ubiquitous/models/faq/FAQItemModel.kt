/*
 * Holds one FAQ entry: three optional strings and an optional link Action. It can pass between
 * Android components as a Parcelable: writeToParcel writes the fields in a fixed order, and
 * CREATOR reads them back in that same order.
 */
package com.cybemex.mobilefirst.ubiquitous.models.faq

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

data class FAQItemModel(
    var title: String? = null,
    var type: String? = null,
    var message: String? = null,
    var link: Action? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(message)
        parcel.writeParcelable(link, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FAQItemModel> {
        override fun createFromParcel(parcel: Parcel): FAQItemModel {
            // Reads the fields in the exact order writeToParcel wrote them, so reordering either
            // side would silently move values between title, type and message.
            return FAQItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(FAQItemModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<FAQItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
