/*
 * Describes one plan for the accordion comparison: its id, title and detail, plus the enabled and
 * highlighted flags, which default to false. It is Parcelable, but only a marker int is written,
 * so the creator returns an instance with both flags false and every string null.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

class AccordianPlanModel() : Parcelable {
    var enabled: Boolean = false
    var planId: String? = null
    var detail: String? = null
    var highlighted: Boolean = false
    var title: String? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the properties are not parcelled.
        parcel.writeInt(1)
    }

    class AccordianPlanModelCreator : Parcelable.Creator<AccordianPlanModel> {
        override fun createFromParcel(parcel: Parcel): AccordianPlanModel? {
            // Reads the marker written by writeToParcel: 1 yields a new default instance and 0
            // yields null.
            return if (parcel.readInt() != 0) AccordianPlanModel() else null
        }

        override fun newArray(size: Int): Array<AccordianPlanModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccordianPlanModel> {
        override fun createFromParcel(source: Parcel): AccordianPlanModel? = AccordianPlanModelCreator().createFromParcel(source)

        override fun newArray(size: Int): Array<AccordianPlanModel?> = AccordianPlanModelCreator().newArray(size)
    }
}
