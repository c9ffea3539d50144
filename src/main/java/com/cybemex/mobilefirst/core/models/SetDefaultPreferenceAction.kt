/*
 * Defines an Action that carries a list of preference entries and parcels them after the base
 * Action's fields. The parcel constructor reads in the same order that writeToParcel writes: first
 * the base fields, then the list.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.DataPreferenceModel

class SetDefaultPreferenceAction : Action {
    var data: List<DataPreferenceModel>? = null

    /**
     * The base action type is always setDefaultPreferences, whatever actionType is passed.
     */
    constructor(actionType: String, data: List<DataPreferenceModel>) : super("setDefaultPreferences") {
        this.data = data
    }

    constructor(parcel: Parcel) : super(parcel) {
        // The list is filled in place, so data is never null after unparceling. A list written as
        // null reads back as empty.
        val list = arrayListOf<DataPreferenceModel>()
        parcel.readList(list, DataPreferenceModel::class.java.classLoader)
        data = list
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetDefaultPreferenceAction> {
        override fun createFromParcel(parcel: Parcel): SetDefaultPreferenceAction {
            return SetDefaultPreferenceAction(parcel)
        }

        override fun newArray(size: Int): Array<SetDefaultPreferenceAction?> {
            return arrayOfNulls(size)
        }
    }
}
