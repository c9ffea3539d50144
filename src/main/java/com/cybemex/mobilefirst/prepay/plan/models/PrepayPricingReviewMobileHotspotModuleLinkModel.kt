/*
 * Holds a link's title, amount and a map of button keys to Action values, and parcels them in that
 * order; the Parcel constructor mirrors writeToParcel and CREATOR connects the two.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

class PrepayPricingReviewMobileHotspotModuleLinkModel(): Parcelable {
    var title: String? = null
    var amount: String? = null
    var buttonMap: Map<String, Action?> ?= null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(amount)
        parcel.writeMap(buttonMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        amount = parcel.readString()
        // readMap fills this fresh HashMap, using Action's class loader to rebuild values, so
        // after reading buttonMap is always a non-null HashMap, whatever was written.
        val map = HashMap<String, Action?>()
        parcel.readMap(map, Action::class.java.classLoader)
        buttonMap = map
    }

    companion object CREATOR : Parcelable.Creator<PrepayPricingReviewMobileHotspotModuleLinkModel> {
        override fun createFromParcel(parcel: Parcel): PrepayPricingReviewMobileHotspotModuleLinkModel {
            return PrepayPricingReviewMobileHotspotModuleLinkModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayPricingReviewMobileHotspotModuleLinkModel?> {
            return arrayOfNulls(size)
        }
    }
}
