/*
 * Parcelable holder for one permission entry: a title, a message and an optional link action,
 * which can be set only through the constructors. The writer and the parcel constructor handle the
 * three fields in the same order, and the CREATOR companion rebuilds instances through that
 * constructor.
 */
package com.cybemex.mobilefirst.setup.models.permissionlist

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action
import unnamed.SerializableMarker

class PermissionsListItemModel : Parcelable, SerializableMarker {
    var title: String? = null
        private set
    var message: String? = null
        private set
    var linkAction: Action? = null
        private set

    constructor()

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) {
        title = parcel.readString()
        message = parcel.readString()
        linkAction = parcel.readParcelable(Action::class.java.classLoader)
    }

    constructor(title: String, message: String, linkAction: Action?) {
        this.title = title
        this.message = message
        this.linkAction = linkAction
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(linkAction, i)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionsListItemModel> {
        override fun newArray(size: Int): Array<PermissionsListItemModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PermissionsListItemModel {
            return PermissionsListItemModel(parcel)
        }
    }
}
