/*
 * Pairs a plan id and name with an optional check mark, and makes the object Parcelable with a
 * single marker int. equals compares only planId, so list lookups such as indexOf or contains
 * match a supported plan by id even when its name or check mark differs.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

class AccordianSupportedPlanModel() : Parcelable {
    var planId: String? = null
    var planName: String? = null
    var checkMark: AccordianCheckMarkModel? = null


    // Two supported plans are equal when their plan ids match (null-safe).
    override fun equals(other: Any?): Boolean {
        // Identity equality is kept when other is not an AccordianSupportedPlanModel. For example,
        // two models with planId "A" but different names are equal, and two null ids are equal
        // too.
        var result = super.equals(other)
        if (other is AccordianSupportedPlanModel) {
            result = planId.equals(other.planId)
        }
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the properties are not parcelled.
        parcel.writeInt(1)
    }

    class AccordianSupportedPlanModelCreator : Parcelable.Creator<AccordianSupportedPlanModel> {
        override fun createFromParcel(parcel: Parcel): AccordianSupportedPlanModel? {
            return if (parcel.readInt() != 0) AccordianSupportedPlanModel() else null
        }

        override fun newArray(size: Int): Array<AccordianSupportedPlanModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccordianSupportedPlanModel> {
        override fun createFromParcel(source: Parcel): AccordianSupportedPlanModel? = AccordianSupportedPlanModelCreator().createFromParcel(source)

        override fun newArray(size: Int): Array<AccordianSupportedPlanModel?> = AccordianSupportedPlanModelCreator().newArray(size)
    }
}
