/*
 * Describes a month and year picker by a list of default indexes and by the month and year choices
 * as string lists. The inherited name is parceled first, then the indexes as a generic list, then
 * the two string lists. The parcel constructor, reached through CREATOR, reads them in the same
 * order.
 */
package com.cybemex.atomic.models.molecules.behaviormodels

import android.os.Parcel
import android.os.Parcelable

open class OpenMonthYearPickerBehaviorModel : BaseBehaviorModel {
    var defaultIndexes: List<Double>? = null
    var monthList: List<String>? = null
    var yearList: List<String>? = null

    constructor(
            defaultIndexes: List<Double>? = null,
            monthList: List<String>? = null,
            yearList: List<String>? = null
    ) : super() {
        this.defaultIndexes = defaultIndexes
        this.monthList = monthList
        this.yearList = yearList
    }

    companion object {

        @JvmField
        val CREATOR = OpenMonthYearPickerBehaviorModelCreator()
    }

    class OpenMonthYearPickerBehaviorModelCreator : Parcelable.Creator<OpenMonthYearPickerBehaviorModel> {

        override fun createFromParcel(parcel: Parcel): OpenMonthYearPickerBehaviorModel {
            return OpenMonthYearPickerBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<OpenMonthYearPickerBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        // writeList stores each Double as a tagged value, unlike the plain string lists that
        // follow, so the reader must use readList for this field.
        dest?.writeList(defaultIndexes)
        dest?.writeStringList(monthList)
        dest?.writeStringList(yearList)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        val list = ArrayList<Double>()
        // readList fills the new list, so unset indexes come back as an empty list. Unset month or
        // year lists come back as null from createStringArrayList.
        parcel.readList(list, Double::class.java.classLoader)
        defaultIndexes = list
        monthList = parcel.createStringArrayList()
        yearList = parcel.createStringArrayList()
    }
}
