/*
 * Response model for the device-compatibility page; handling it replaces the current fragment with
 * a CompatibleInterceptFragment built from this model, using the back-stack variant of the replace
 * event. Parcelling keeps only the three constructor strings, so title, description, message,
 * buttonActionMap and analyticsData come back null after a round trip.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.CompatibleInterceptFragment

class DeviceCompatibleViewModel internal constructor(private val pageTypeSub: String?,
                                                     private val headerSub: String?,
                                                     private val presentationStyleSub: String?) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {

    var title: String? = null

    var description: String? = null

    var message: String? = null

    var buttonActionMap: Map<String, Action>? = null


    var analyticsData: Map<String, String>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CompatibleInterceptFragment.newInstance(this), this)
    }

    /**
     * Writes only pageType, header and presentationStyle, in the order ParcelCreator reads them
     * back.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<DeviceCompatibleViewModel> {


        /**
         * The three reads map positionally onto pageType, header and presentationStyle.
         */
        override fun createFromParcel(parcel: Parcel): DeviceCompatibleViewModel {
            return DeviceCompatibleViewModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<DeviceCompatibleViewModel?> {
            return arrayOfNulls(i)
        }
    }
}
