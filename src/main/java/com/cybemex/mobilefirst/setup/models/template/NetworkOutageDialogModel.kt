/*
 * Holds a dialog's description, action label, footer and alerts, and passes the page type, header
 * and presentation style to TemplateBaseModel. Handling this response builds no fragment; it
 * returns a pop-and-update event that carries only this model. Parcelling keeps the three
 * constructor strings, which are read back in the same order, so the other properties are null
 * after a round trip.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.setup.net.tos.alerts.Alert

class NetworkOutageDialogModel(private val pageType: String?, private val header: String?, private val presentationStyle: String?): TemplateBaseModel(pageType, header, presentationStyle) {
    var description: String? = null
    var actionLabel: String? = null
    var footer: String? = null
    var alerts: List<Alert>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageType)
        parcel.writeString(header)
        parcel.writeString(presentationStyle)
    }

    class NetworkOutageDialogModelCreator : Parcelable.Creator<NetworkOutageDialogModel> {
        override fun createFromParcel(parcel: Parcel): NetworkOutageDialogModel {
            return NetworkOutageDialogModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NetworkOutageDialogModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = NetworkOutageDialogModelCreator()
    }
}
