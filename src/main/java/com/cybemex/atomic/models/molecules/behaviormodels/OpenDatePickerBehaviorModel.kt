/*
 * Carries the default, minimum and maximum dates for a date picker as nullable strings, kept
 * unparsed. Writing puts the inherited name first and then the three dates. The parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.cybemex.atomic.models.molecules.behaviormodels

import android.os.Parcel
import android.os.Parcelable

open class OpenDatePickerBehaviorModel : BaseBehaviorModel {
    var defaultDate: String? = null
    var minDate: String? = null
    var maxDate: String? = null

    constructor(
        defaultDate: String? = null,
        minDate: String? = null,
        maxDate: String? = null
    ) : super() {
        this.defaultDate = defaultDate
        this.minDate = minDate
        this.maxDate = maxDate
    }

    companion object {

        @JvmField
        val CREATOR = OpenDatePickerBehaviorModelCreator()
    }

    class OpenDatePickerBehaviorModelCreator : Parcelable.Creator<OpenDatePickerBehaviorModel> {

        override fun createFromParcel(parcel: Parcel): OpenDatePickerBehaviorModel {
            return OpenDatePickerBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<OpenDatePickerBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        // The order default, min, max must match the parcel constructor. All three are strings, so
        // a mismatch would swap dates without any error.
        dest?.writeString(defaultDate)
        dest?.writeString(minDate)
        dest?.writeString(maxDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        defaultDate = parcel.readString()
        minDate = parcel.readString()
        maxDate = parcel.readString()
    }
}
