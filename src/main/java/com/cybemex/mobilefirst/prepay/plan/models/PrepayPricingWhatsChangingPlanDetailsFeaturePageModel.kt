/*
 * Holds six optional display strings for one plan-details feature entry, which the feature page
 * model nests as its primary and secondary details. Each string is parcelled in a fixed order, and
 * null values come back as null.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable.Creator
import android.os.Parcelable

class PrepayPricingWhatsChangingPlanDetailsFeaturePageModel : Parcelable {

    var title: String? = null

    var description: String? = null

    var amount: String? = null

    var detail: String? = null

    var caption: String? = null

    var badge: String? = null

    constructor()
    /**
     * Reads the strings in exactly the order writeToParcel writes them, from title through badge.
     * A new field must go in at the same position in both lists, or every later field shifts.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        description = parcel.readString()
        amount = parcel.readString()
        detail = parcel.readString()
        caption = parcel.readString()
        badge = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(amount)
        dest.writeString(detail)
        dest.writeString(caption)
        dest.writeString(badge)
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Creator<PrepayPricingWhatsChangingPlanDetailsFeaturePageModel> =
            object : Creator<PrepayPricingWhatsChangingPlanDetailsFeaturePageModel> {
                override fun createFromParcel(parcel: Parcel): PrepayPricingWhatsChangingPlanDetailsFeaturePageModel {
                    return PrepayPricingWhatsChangingPlanDetailsFeaturePageModel(parcel)
                }

                override fun newArray(size: Int): Array<PrepayPricingWhatsChangingPlanDetailsFeaturePageModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
