/*
 * Holds one selectable option of an alert (id, title, message and nullable checked and enabled
 * flags) and moves it through an Android Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. CREATOR hands that constructor to the framework.
 * Adding or reordering a field therefore means changing both methods together.
 */
package com.cybemex.mobilefirst.setup.models.preference

import android.os.Parcel
import android.os.Parcelable

class MfAlertOptionModel() : Parcelable {
    var id: String? = null
    var title: String? = null
    private var message: String? = null
    var checked: Boolean? = null
    var enabled: Boolean? = null

    fun setMessage(message: String?) {
        this.message = message
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
        message = parcel.readString()
        // writeValue and readValue keep null distinct from false, so an unset flag comes back as
        // null rather than false after the round trip.
        checked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeValue(checked)
        parcel.writeValue(enabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MfAlertOptionModel> {
        override fun createFromParcel(parcel: Parcel): MfAlertOptionModel {
            return MfAlertOptionModel(parcel)
        }

        override fun newArray(size: Int): Array<MfAlertOptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
