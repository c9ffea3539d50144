/*
 * Describes an expiration-date input: a month label, an error message, an enabled flag and a
 * nested year control whose minYear and maxYear set the year choices. getOptionCount turns that
 * range into an array size, and yearOptions fills an array of that size with a blank first entry
 * followed by successive years. The Parcel carries the four fields in one order: month label,
 * error message, year control, enabled flag.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable

class SplitExpirationDateControl : Parcelable {

    var monthLabel: String? = null
        private set

    var errorMessage: String? = null
        private set

    /**
     * Private with no getter, so in this class only writeToParcel reads it.
     */
    private var isEnabled: Boolean? = null

    var expirationDateYearControl: SplitExpirationDateYearControl? = null
        private set

    constructor()

    constructor(monthLabel: String?, errorMessage: String?,
                expirationDateYearControl: SplitExpirationDateYearControl?,
                isEnabled: Boolean?) {

        this.monthLabel = monthLabel
        this.errorMessage = errorMessage
        this.expirationDateYearControl = expirationDateYearControl
        this.isEnabled = isEnabled
    }

    constructor(parcel: Parcel) : this() {
        monthLabel = parcel.readString()
        errorMessage = parcel.readString()
        expirationDateYearControl = parcel.readParcelable(SplitExpirationDateYearControl::class.java.classLoader)
        isEnabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }


    /**
     * Returns null when minYear is missing. If maxYear is missing the count is also null. Example:
     * minYear 5 and maxYear 12 give 12 - (5 - 2) = 9, a placeholder plus years 5 to 12.
     */
    fun getOptionCount(): Int? {
        var minCount: Int? = expirationDateYearControl?.minYear
        var maxCount: Int? = expirationDateYearControl?.maxYear
        if(minCount!=null){
            // Taking 2 off before the subtraction below gives maxYear - minYear + 2: one slot for
            // each year in the inclusive range, plus one for the placeholder.
            minCount-=2
        } else {
            return null
        }
        if(maxCount!=null){
            maxCount-=minCount
        }
        return maxCount
    }

    // First entry is a blank placeholder, followed by consecutive years from minYear
    val yearOptions: Array<String?>
        get() {
            // A null count, from a missing minYear or maxYear, yields an empty array.
            val optionCount = getOptionCount() ?: return arrayOfNulls(0)
            var minYear: Int? = expirationDateYearControl?.minYear
            // Example: with minYear 5 and maxYear 12 the array has 9 slots: " ", "5", "6", "7",
            // "8", "9", "10", "11", "12".
            val array = arrayOfNulls<String>(optionCount)
            array[0] = " "
            var i = 1
            while (i < array.size) {
                // minYear is not null here, because getOptionCount returns a number only when
                // minYear is present; the safe calls only satisfy the nullable type.
                array[i] = minYear?.toString()
                i++
                minYear = minYear?.plus(1)
            }
            return array
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monthLabel)
        parcel.writeString(errorMessage)
        parcel.writeParcelable(expirationDateYearControl, flags)
        // writeValue keeps a null flag distinct from false, which matches readValue in the Parcel
        // constructor.
        parcel.writeValue(isEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SplitExpirationDateControl> = object : Parcelable.Creator<SplitExpirationDateControl> {
            override fun createFromParcel(parcel: Parcel): SplitExpirationDateControl {
                return SplitExpirationDateControl(parcel)
            }

            override fun newArray(size: Int): Array<SplitExpirationDateControl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
