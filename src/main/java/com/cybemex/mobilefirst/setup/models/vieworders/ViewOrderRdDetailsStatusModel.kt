/*
 * Parcels a single order-status entry, which holds five nullable strings. writeToParcel and
 * createFromParcel handle the strings in the same fixed order. Shipment models embed this entry
 * inline by calling these two methods directly.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable

data class ViewOrderRdDetailsStatusModel(
        val imageName: String? = null,
        val orderStatusMsg: String? = null,
        val orderStatusDate: String? = null,
        val statusColor: String? = null,
        val textColor: String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format; createFromParcel reads the strings back in exactly
     * this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(imageName)
            writeString(orderStatusMsg)
            writeString(orderStatusDate)
            writeString(statusColor)
            writeString(textColor)
        }
    }

    companion object CREATOR: Parcelable.Creator<ViewOrderRdDetailsStatusModel> {
        override fun createFromParcel(source: Parcel): ViewOrderRdDetailsStatusModel {
            // Any string written as null reads back as null, so no presence flags are needed for
            // these fields.
            val imageName = source.readString()
            val orderStatusMsg = source.readString()
            val orderStatusDate = source.readString()
            val statusColor = source.readString()
            val textColor = source.readString()
            return ViewOrderRdDetailsStatusModel(imageName, orderStatusMsg, orderStatusDate, statusColor, textColor)
        }

        override fun newArray(size: Int): Array<ViewOrderRdDetailsStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
