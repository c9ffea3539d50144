/*
 * Holds a clock time as an AM flag, an hour and minutes, parcels them as three ints, and formats
 * them as text such as 2:05pm for hour 14, minutes 5 and isAM false.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TimeLimit(
    val isAM: Boolean,
    val hour: Int,
    val minutes: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAM) 1 else 0)
        parcel.writeInt(hour)
        parcel.writeInt(minutes)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun format(): String {
        // Example: hour 0, minutes 30 and isAM true give 12:30am. The marker comes from isAM
        // alone, not from the hour.
        return String.format(timeFormat, to12HourValue(), minutes, getAmPmMarker())
    }

    private fun to12HourValue(): Int {
        // Maps 0 to 12 and 13 through 23 down to 1 through 11. Values 1 to 12 pass through
        // unchanged, so 12 stays 12.
        return when {
            hour == 0 -> hour + clockHours
            hour > clockHours -> hour - clockHours
            else -> hour
        }
    }

    fun getAmPmMarker(): String {
        return if (isAM) amMarker else pmMarker
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()

        private var timeFormat = "%d:%02d%s"
        private var amMarker = "am"
        private var pmMarker = "pm"
        private var clockHours = 12
    }

    class ParcelCreator : Parcelable.Creator<TimeLimit> {
        override fun createFromParcel(parcel: Parcel): TimeLimit {
            // The boolean was written as 1 or 0, and any nonzero int reads back as true.
            return TimeLimit(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TimeLimit?> {
            return arrayOfNulls(size)
        }
    }
}
