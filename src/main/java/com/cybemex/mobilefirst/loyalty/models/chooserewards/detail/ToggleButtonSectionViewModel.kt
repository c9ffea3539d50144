/*
 * Parcelable holder for a toggle section: three strings, an on/off flag and a String-keyed map of
 * Action. The Parcel constructor reads exactly what writeToParcel writes, in the same order, and
 * CREATOR lets Android rebuild instances from a parcel. Adding a field means changing both methods
 * at the same position.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class ToggleButtonSectionViewModel() : Parcelable {
    var title: String? = null
    var message: String? = null
    var template: String? = null
    var toggleOn: Boolean = false
    var actionMap: HashMap<String, Action>? = null

    /**
     * The field order must match writeToParcel: title, message, template, toggleOn, then actionMap.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        template = parcel.readString()
        // Any nonzero byte reads as on; writeToParcel only ever writes 1 for true and 0 for false.
        toggleOn = parcel.readByte() != 0.toByte()
        // Unchecked cast: the value types of the map are not verified when it is read.
        @Suppress("UNCHECKED_CAST")
        actionMap = parcel.readHashMap(Action::class.java.classLoader) as HashMap<String, Action>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(template)
        // Parcel has no Boolean writer here, so the flag travels as a single byte.
        parcel.writeByte(if (toggleOn) 1 else 0)
        parcel.writeMap(actionMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToggleButtonSectionViewModel> {
        override fun createFromParcel(parcel: Parcel): ToggleButtonSectionViewModel {
            return ToggleButtonSectionViewModel(parcel)
        }

        override fun newArray(size: Int): Array<ToggleButtonSectionViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
