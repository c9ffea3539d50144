/*
 * Describes one preference alert and carries it across an Android Parcel. It holds up to three
 * actions, several text fields, a dismissible flag, a list of MfAlertOptionModel options and a
 * theme id. The Parcel constructor mirrors writeToParcel field by field, so both must change
 * together. The nested options go through MfAlertOptionModel.CREATOR, whose own read and write
 * order must match as well.
 */
package com.cybemex.mobilefirst.setup.models.preference

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenURLAction

class MfPreferenceAlertModel() : Parcelable {
    private var primaryAction: Action? = null
    var secondaryAction: Action? = null
    private var title: String? = null
    private var message: String? = null
    private var subMessage: String? = null
    var footer: String? = null
    var note: String? = null
    var dismissible: Boolean? = null
    var tertiaryAction: Action? = null
    var options: List<MfAlertOptionModel>? = null
    var footerLink: String? = null
    var themeId: Int? = null
    var extra: String? = null

    constructor(parcel: Parcel) : this() {
        // readParcelable uses the given class loader to find the concrete Action class that
        // writeParcelable recorded, and returns null when null was written.
        primaryAction = parcel.readParcelable(Action::class.java.classLoader)
        secondaryAction = parcel.readParcelable(OpenURLAction::class.java.classLoader)
        title = parcel.readString()
        message = parcel.readString()
        subMessage = parcel.readString()
        footer = parcel.readString()
        note = parcel.readString()
        dismissible = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        tertiaryAction = parcel.readParcelable(Action::class.java.classLoader)
        // writeTypedList writes each option through its own writeToParcel. A null list comes back
        // as null, and an empty list comes back as an empty ArrayList.
        options = parcel.createTypedArrayList(MfAlertOptionModel.CREATOR)
        footerLink = parcel.readString()
        // themeId goes through writeValue so that null stays null instead of turning into 0.
        themeId = parcel.readValue(Int::class.java.classLoader) as? Int
        extra = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(primaryAction, flags)
        parcel.writeParcelable(secondaryAction, flags)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(subMessage)
        parcel.writeString(footer)
        parcel.writeString(note)
        parcel.writeValue(dismissible)
        parcel.writeParcelable(tertiaryAction, flags)
        parcel.writeTypedList(options)
        parcel.writeString(footerLink)
        parcel.writeValue(themeId)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MfPreferenceAlertModel> {
        override fun createFromParcel(parcel: Parcel): MfPreferenceAlertModel {
            return MfPreferenceAlertModel(parcel)
        }

        override fun newArray(size: Int): Array<MfPreferenceAlertModel?> {
            return arrayOfNulls(size)
        }
    }
}
