/*
 * Holds one accordion section: a numeric type, a collapsed flag, a section code, a title, a
 * description and the plans the section supports. It is Parcelable through a single marker int, so
 * a parcel round trip returns a section with type 0, collapsed false, supportedPlans null and
 * every string null.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

class AccordianSectionListModel() : Parcelable {
    var type: Int = 0
    var collapsed: Boolean = false
    var sectionCode: String? = null
    var supportedPlans: List<AccordianSupportedPlanModel>? = null
    var title: String? = null
    var description: String? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the properties are not parcelled.
        parcel.writeInt(1)
    }

    class AccordianSectionListModelCreator : Parcelable.Creator<AccordianSectionListModel> {
        override fun createFromParcel(parcel: Parcel): AccordianSectionListModel? {
            return if (parcel.readInt() != 0) AccordianSectionListModel() else null
        }

        override fun newArray(size: Int): Array<AccordianSectionListModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each call creates a new AccordianSectionListModelCreator and delegates to it; newArray
     * returns an array of the requested size filled with null.
     */
    companion object CREATOR : Parcelable.Creator<AccordianSectionListModel> {
        override fun createFromParcel(source: Parcel): AccordianSectionListModel? = AccordianSectionListModelCreator().createFromParcel(source)

        override fun newArray(size: Int): Array<AccordianSectionListModel?> = AccordianSectionListModelCreator().newArray(size)
    }
}
