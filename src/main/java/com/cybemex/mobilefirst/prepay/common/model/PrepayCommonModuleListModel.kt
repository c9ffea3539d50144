/*
 * A module-list entry with a nullable subtitle and type. It parcels exactly those two strings,
 * subTitle first and type second, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.prepay.common.model

import android.os.Parcel
import android.os.Parcelable

data class PrepayCommonModuleListModel(private var subTitle: String? = null, var type: String? = null) : ModuleListModel() {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subTitle)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because it is a named companion object, Kotlin exposes it as the static CREATOR field that
     * Android needs.
     */
    companion object CREATOR : Parcelable.Creator<PrepayCommonModuleListModel> {
        override fun createFromParcel(parcel: Parcel): PrepayCommonModuleListModel {
            return PrepayCommonModuleListModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayCommonModuleListModel?> {
            return arrayOfNulls(size)
        }
    }
}
