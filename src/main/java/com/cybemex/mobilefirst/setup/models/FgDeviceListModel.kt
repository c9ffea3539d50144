/*
 * Parcelable record of one device entry. It writes six strings and then the enabled flag, and
 * reads them back in the same order. Any field added must go at the same position in both.
 */
package com.cybemex.mobilefirst.setup.models

import android.os.Parcel
import android.os.Parcelable

class FgDeviceListModel : Parcelable {

    var color: String? = null
    var model: String? = null
    var message: String? = null
    var enabled: Boolean? = null
    var mac: String? = null
    var name: String? = null
    var status: String? = null

    constructor()

    /**
     * enabled is declared before mac but read last, so the parcel order differs from the
     * declaration order.
     */
    constructor(parcel: Parcel) : this() {
        color = parcel.readString()
        model = parcel.readString()
        message = parcel.readString()
        mac = parcel.readString()
        name = parcel.readString()
        status = parcel.readString()
        // With as?, anything that is not a Boolean, a written null included, leaves enabled null.
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * When the parcel is null, the safe calls mean nothing is written.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(color)
        parcel?.writeString(model)
        parcel?.writeString(message)
        parcel?.writeString(mac)
        parcel?.writeString(name)
        parcel?.writeString(status)
        // writeValue is used so that a null enabled can be written, which writeString could not
        // do.
        parcel?.writeValue(enabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FgDeviceListModel> {
        override fun createFromParcel(parcel: Parcel): FgDeviceListModel {
            return FgDeviceListModel(parcel)
        }

        override fun newArray(size: Int): Array<FgDeviceListModel?> {
            return arrayOfNulls(size)
        }
    }
}
