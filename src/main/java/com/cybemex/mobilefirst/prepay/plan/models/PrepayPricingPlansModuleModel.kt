/*
 * Wraps a single PrepayExplorePlanModel and parcels it with writeTypedObject and readTypedObject,
 * which exist from API 23 (M); below that level nothing is written and the default-constructed
 * plan is kept.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class PrepayPricingPlansModuleModel() : Parcelable {
    /**
     * Never null: it starts as a fresh instance, so writeTypedObject always writes a present
     * object and the !! on read holds for data written here.
     */
    private var explorePlan = PrepayExplorePlanModel()

    protected constructor(parcel: Parcel) : this() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            explorePlan = parcel.readTypedObject(PrepayExplorePlanModel.CREATOR)!!
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parcel.writeTypedObject(explorePlan, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepayPricingPlansModuleModel> {
        override fun createFromParcel(parcel: Parcel): PrepayPricingPlansModuleModel {
            return PrepayPricingPlansModuleModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayPricingPlansModuleModel?> {
            return arrayOfNulls(size)
        }
    }
}
