/*
 * Describes one usage error, with code, message type, text, detail, help link, an optional action
 * and a list of error details, and moves it across a Parcel. The Parcel constructor reads the
 * fields in the order writeToParcel writes them. The companion's @JvmField CREATOR exposes that
 * constructor as the static creator.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import unnamed.ThreeStringHolder

class UsageErrorListModel() : Parcelable {

    var code: String? = null
    var messageType: String? = null
    var errorMessage: String? = null
    var detail: String? = null
    var helpLink: String? = null
    var action: Action? = null
    var errorDetails: MutableList<ThreeStringHolder>? = null

    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        messageType = parcel.readString()
        errorMessage = parcel.readString()
        detail = parcel.readString()
        helpLink = parcel.readString()
        // readValue reads the type tag that writeValue stored, so a null action comes back as null
        // and a present one is rebuilt with the Action class loader.
        action = parcel.readValue(Action::class.java.classLoader) as Action?
        errorDetails = parcel.readArrayList(ThreeStringHolder::class.java.classLoader) as MutableList<ThreeStringHolder>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(messageType)
        parcel.writeString(errorMessage)
        parcel.writeString(detail)
        parcel.writeString(helpLink)
        parcel.writeValue(action)
        // The list is written generically, so each element carries a tag and must be readable with
        // the ThreeStringHolder class loader on the way back.
        parcel.writeList(errorDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object UsageErrorListCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageErrorListModel> = object : Parcelable.Creator<UsageErrorListModel> {
            override fun createFromParcel(source: Parcel): UsageErrorListModel {
                return UsageErrorListModel(source)
            }

            override fun newArray(size: Int): Array<UsageErrorListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
