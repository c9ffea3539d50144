/*
 * Describes an alert with a title, a message and a list of AlertActionModel buttons, and makes it
 * Parcelable. Both strings are read in the same order they are written, and then the action list
 * follows.
 */
package com.cybemex.hss.myverizon.atomic.models

import android.os.Parcel
import android.os.Parcelable

class AlertModel @JvmOverloads constructor(
    var title: String? = null,
    var message: String? = null,
    var alertActions: List<AlertActionModel>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        val actions = arrayListOf<AlertActionModel>()
        // Entries are appended into a fresh ArrayList, and AlertActionModel's class loader is used
        // to rebuild each Parcelable element.
        parcel.readList(actions, AlertActionModel::class.java.classLoader)
        alertActions = actions

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        // Each AlertActionModel is written as a Parcelable value, which is why readList needs that
        // class's loader.
        parcel.writeList(alertActions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertModel> {
        override fun createFromParcel(parcel: Parcel): AlertModel {
            return AlertModel(parcel)
        }

        override fun newArray(size: Int): Array<AlertModel?> {
            return arrayOfNulls(size)
        }
    }
}
