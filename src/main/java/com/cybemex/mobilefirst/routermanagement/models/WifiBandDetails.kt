/*
 * Describes one Wi-Fi band section: its text, action map, separator flag, status and radio list.
 * It flattens these to and from a Parcel. The Parcel constructor reads the eight values in the
 * order writeToParcel writes them, with the nested ActionMap as a Parcelable and the radio list as
 * a generic list.
 */
package com.cybemex.mobilefirst.routermanagement.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap

@Keep
class WifiBandDetails() : Parcelable {
    var title: String? = null
    var message: String? = null
    var wifiBandTitle: String? = null
    var wifiBandMessage: String? = null
    var actionMap: ActionMap? = null
    var bottomSeparator: Boolean = false
    var status: String? = null
    var wifiType: List<WifiRadioInfo>? = null

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        wifiBandTitle = parcel.readString()
        wifiBandMessage = parcel.readString()
        // Uses ActionMap's class loader so the nested Parcelable can be resolved. A null actionMap
        // written by writeParcelable comes back as null.
        actionMap = parcel.readParcelable(ActionMap::class.java.classLoader)
        bottomSeparator = parcel.readByte().toInt() != 0
        status = parcel.readString()
        // readArrayList returns an untyped ArrayList, or null when a null list was written, hence
        // the unchecked cast.
        wifiType = parcel.readArrayList(WifiRadioInfo::class.java.classLoader) as List<WifiRadioInfo>?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(wifiBandTitle)
        dest.writeString(wifiBandMessage)
        dest.writeParcelable(actionMap, flags)
        dest.writeByte((if (bottomSeparator) 1 else 0).toByte())
        dest.writeString(status)
        dest.writeList(wifiType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiBandDetails> = object : Parcelable.Creator<WifiBandDetails> {
            override fun createFromParcel(source: Parcel): WifiBandDetails {
                return WifiBandDetails(source)
            }

            override fun newArray(size: Int): Array<WifiBandDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
