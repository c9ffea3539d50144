/*
 * Carries a title, message, enabled flag, amount and two typed lists of line models through a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so adding or moving a field means changing both together.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

class AddonLineDetailsModel() : Parcelable {
    var title: String? = null
    var message: String? = null
    var enabled: Boolean? = null
    var addonLines: List<AddonLinesListModel>? = null
    var productLines: List<ProductLinesListModel>? = null
    var amount: String? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        // writeValue and readValue keep a null enabled as null instead of turning it into false.
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // writeTypedList writes a null list as a length of -1, and it comes back null here. Each
        // element is rebuilt by its own list type's CREATOR.
        addonLines = parcel.createTypedArrayList(AddonLinesListModel.CREATOR)
        productLines = parcel.createTypedArrayList(ProductLinesListModel.CREATOR)
        amount = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeValue(enabled)
        parcel.writeTypedList(addonLines)
        parcel.writeTypedList(productLines)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddonLineDetailsModel> = object : Parcelable.Creator<AddonLineDetailsModel> {
            override fun createFromParcel(source: Parcel): AddonLineDetailsModel {
                return AddonLineDetailsModel(source)
            }

            override fun newArray(size: Int): Array<AddonLineDetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
