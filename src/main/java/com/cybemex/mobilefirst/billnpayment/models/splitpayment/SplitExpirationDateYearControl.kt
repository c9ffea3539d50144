/*
 * Holds the minimum year, maximum year and label for an expiration-date year picker and carries
 * them across Android parcels. Fields are set only by the three-value constructor or by reading a
 * parcel, and the parcel order is min year, max year, then label.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable

class SplitExpirationDateYearControl() : Parcelable {
    var minYear: Int? = null
        private set
    var maxYear: Int? = null
        private set
    var label: String? = null
        private set

    constructor(minYear: Int, maxYear: Int, label: String) : this() {
        this.minYear = minYear
        this.maxYear = maxYear
        this.label = label
    }

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, which stores a type tag, so a null year round-trips as
        // null rather than zero.
        minYear = parcel.readValue(Int::class.java.classLoader) as? Int
        maxYear = parcel.readValue(Int::class.java.classLoader) as? Int
        label = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(minYear)
        dest.writeValue(maxYear)
        dest.writeString(this.label)
    }



    companion object CREATOR : Parcelable.Creator<SplitExpirationDateYearControl> {

        override fun createFromParcel(source: Parcel): SplitExpirationDateYearControl {
            return SplitExpirationDateYearControl(source)
        }

        override fun newArray(size: Int): Array<SplitExpirationDateYearControl?> {
            return arrayOfNulls(size)
        }
    }

}
