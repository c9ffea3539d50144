/*
 * Parcelable holder for a calendar section: a title, a template string and two String-keyed maps,
 * one of Action and one of AddToCalendar. writeToParcel and the Parcel constructor must stay in
 * step field by field, and CREATOR lets Android rebuild the object from a parcel.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar

class CalenderSectionViewModel() : Parcelable {
    var title: String? = null
    var template: String? = null
    var actionMap: HashMap<String, Action>? = null
    var addToCalendarMap: HashMap<String, AddToCalendar>? = null

    /**
     * Reads must follow the write order exactly: title, template, actionMap, then addToCalendarMap.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        template = parcel.readString()
        // The cast is unchecked, so a parcel holding other value types is not caught here but
        // fails later where an entry is used as Action.
        @Suppress("UNCHECKED_CAST")
        actionMap = parcel.readHashMap(Action::class.java.classLoader) as HashMap<String, Action>?
        @Suppress("UNCHECKED_CAST")
        addToCalendarMap = parcel.readHashMap(AddToCalendar::class.java.classLoader) as HashMap<String, AddToCalendar>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(template)
        // A null map is written as a marker that readHashMap turns back into null, so an unset map
        // stays null after the round trip.
        parcel.writeMap(actionMap)
        parcel.writeMap(addToCalendarMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<CalenderSectionViewModel> {
        override fun createFromParcel(parcel: Parcel): CalenderSectionViewModel {
            return CalenderSectionViewModel(parcel)
        }

        override fun newArray(size: Int): Array<CalenderSectionViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
