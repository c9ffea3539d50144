/*
 * Wraps a list of plan feature page models and parcels it as a typed list; both directions act
 * only on API 23 (M) and later, so on older devices nothing is written and plansModules stays null
 * after reading.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class PrepayPricingPlansModuleMapModel() : Parcelable {
    var plansModules: List<PrepayPricingWhatsChangingPlanFeaturePageModel>? = null

    protected constructor(parcel: Parcel) : this() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // createTypedArrayList rebuilds each element through the element class's CREATOR; a
            // null list written by writeTypedList is read back as null.
            plansModules = parcel.createTypedArrayList(PrepayPricingWhatsChangingPlanFeaturePageModel.CREATOR)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parcel.writeTypedList(plansModules)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepayPricingPlansModuleMapModel> {
        override fun createFromParcel(parcel: Parcel): PrepayPricingPlansModuleMapModel {
            return PrepayPricingPlansModuleMapModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayPricingPlansModuleMapModel?> {
            return arrayOfNulls(size)
        }
    }
}
