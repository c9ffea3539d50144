/*
 * A mutable holder for one calendar event's details, all stored as nullable strings. It is created
 * empty and filled through its properties, or rebuilt from a Parcel. The seven strings are written
 * and read in one fixed order: location, start time, id, title, timezone, end time and type.
 */
package com.cybemex.hss.myverizon.atomic.models

import android.os.Parcel
import android.os.Parcelable

class CalendarEventInfoModel : Parcelable {

    var location: String? = null
    var startTime: String? = null
    var id: String? = null
    var calenderTitle: String? = null
    var timezone: String? = null
    var endTime: String? = null
    var type: String? = null



    /**
     * The no-argument constructor leaves every field null. The Parcel constructor chains to it
     * before filling the fields in.
     */
    constructor()

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A swap on either side
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        location = parcel.readString()
        startTime = parcel.readString()
        id = parcel.readString()
        calenderTitle = parcel.readString()
        timezone = parcel.readString()
        endTime = parcel.readString()
        type = parcel.readString()
    }

    /**
     * Parcel.writeString accepts null, so unset fields round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(location)
        parcel.writeString(startTime)
        parcel.writeString(id)
        parcel.writeString(calenderTitle)
        parcel.writeString(timezone)
        parcel.writeString(endTime)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarEventInfoModel> {
        override fun createFromParcel(parcel: Parcel): CalendarEventInfoModel {
            return CalendarEventInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<CalendarEventInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
