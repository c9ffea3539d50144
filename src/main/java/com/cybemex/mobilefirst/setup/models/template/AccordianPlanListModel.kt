/*
 * Wraps the list of accordion sections and makes it Parcelable. Only a marker int goes into the
 * parcel, so the creator rebuilds an instance whose sectionList is null, whatever list it held
 * when written.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

class AccordianPlanListModel() : Parcelable {
    var sectionList: List<AccordianSectionListModel>? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the properties are not parcelled.
        parcel.writeInt(1)
    }

    class AccordianPlanListModelCreator : Parcelable.Creator<AccordianPlanListModel> {
        override fun createFromParcel(parcel: Parcel): AccordianPlanListModel? {
            return if (parcel.readInt() != 0) AccordianPlanListModel() else null
        }

        override fun newArray(size: Int): Array<AccordianPlanListModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A companion named CREATOR appears as a static CREATOR field on the class, where Parcelable
     * lookup expects it. Each call builds a new nested creator and delegates to it.
     */
    companion object CREATOR : Parcelable.Creator<AccordianPlanListModel> {
        override fun createFromParcel(source: Parcel): AccordianPlanListModel? = AccordianPlanListModelCreator().createFromParcel(source)

        override fun newArray(size: Int): Array<AccordianPlanListModel?> = AccordianPlanListModelCreator().newArray(size)
    }
}
