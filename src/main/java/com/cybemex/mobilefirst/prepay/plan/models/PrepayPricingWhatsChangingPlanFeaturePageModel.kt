/*
 * Pairs a primary and a secondary details entry for a changing plan feature and parcels both as
 * typed objects inside the changing page model's own parcel. Like that page model, it reads and
 * writes these entries only on API 23 and above.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable.Creator
import android.os.Parcelable

class PrepayPricingWhatsChangingPlanFeaturePageModel : Parcelable {

    var primaryDetails: PrepayPricingWhatsChangingPlanDetailsFeaturePageModel? = null
    var secondaryDetails: PrepayPricingWhatsChangingPlanDetailsFeaturePageModel? = null

    constructor()
    /**
     * readTypedObject reads a presence marker before each entry, so a null primary or secondary
     * comes back as null; below API 23 both stay null.
     */
    constructor(parcel: Parcel) : this() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            primaryDetails = parcel.readTypedObject(PrepayPricingWhatsChangingPlanDetailsFeaturePageModel.CREATOR)
            secondaryDetails = parcel.readTypedObject(PrepayPricingWhatsChangingPlanDetailsFeaturePageModel.CREATOR)
        }
    }

    /**
     * Nothing is written below API 23, which matches the Parcel constructor on the same device.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dest.writeTypedObject(primaryDetails, flags)
            dest.writeTypedObject(secondaryDetails, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Creator<PrepayPricingWhatsChangingPlanFeaturePageModel> =
            object : Creator<PrepayPricingWhatsChangingPlanFeaturePageModel> {
                override fun createFromParcel(parcel: Parcel): PrepayPricingWhatsChangingPlanFeaturePageModel {
                    return PrepayPricingWhatsChangingPlanFeaturePageModel(parcel)
                }

                override fun newArray(size: Int): Array<PrepayPricingWhatsChangingPlanFeaturePageModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
