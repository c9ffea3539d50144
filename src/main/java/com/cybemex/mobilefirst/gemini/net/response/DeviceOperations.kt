/*
 * Holds four nullable operation strings read from JSON, three of which also accept a capitalized
 * key, and passes them between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because a parcel stores values by
 * position and not by name.
 */
package com.cybemex.mobilefirst.gemini.net.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceOperations @JvmOverloads constructor(

        @SerializedName(value = "enableBluetooth", alternate = ["EnableBluetooth"])
        var enableBluetooth: String? = null,

        @SerializedName(value = "disableBluetooth", alternate = ["DisableBluetooth"])
        var disableBluetooth: String? = null,

        @SerializedName(value = "fetchBluetoothStatus")
        var fetchBluetoothStatus: String? = null,

        @SerializedName(value = "setInstallationMode", alternate = ["SetInstallationMode"])
        var setInstallationMode: String? = null): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, so each field round-trips as null without a separate presence
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enableBluetooth)
        parcel.writeString(disableBluetooth)
        parcel.writeString(fetchBluetoothStatus)
        parcel.writeString(setInstallationMode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceOperations> = Creator()
    }

    class Creator: Parcelable.Creator<DeviceOperations> {

        override fun createFromParcel(`in`: Parcel): DeviceOperations {
            val enableBluetooth = `in`.readString()
            val disableBluetooth = `in`.readString()
            val fetchBluetoothStatus = `in`.readString()
            val setInstallationMode = `in`.readString()
            return DeviceOperations(enableBluetooth,
                    disableBluetooth,
                    fetchBluetoothStatus,
                    setInstallationMode)
        }

        /**
         * Used when a Parcel unpacks an array; the slots stay null until they are filled.
         */
        override fun newArray(size: Int): Array<DeviceOperations?> = arrayOfNulls(size)
    }
}
