/*
 * Describes a page listing swapped devices. Title, message and the device list are fixed at
 * construction and read-only from outside, while the footer and primary button actions stay
 * writable. Handling the response replaces the current fragment with a SwappedDevicesFragment
 * built from this object. A Parcelable.Creator lets the Android framework rebuild the model from a
 * Parcel through the protected constructor.
 */
package com.cybemex.mobilefirst.setup.models.account.device

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.SwapDeviceItem
import unnamed.SwappedDevicesFragment

class SwappedDevicesModel : BaseResponse {

    var footerAction: Action? = null

    var primaryButtonAction: Action? = null

    var title: String? = null
        private set

    var message: String? = null
        private set

    private var screenHeading: String? = null

    var swappedDevicesDetailsList: List<SwapDeviceItem>? = null
        private set

    /**
     * screenHeading goes to the base class as its header and is also kept privately. The base
     * constructor runs before these assignments.
     */
    constructor(pageType: String?, title: String?, message: String?, screenHeading: String?, swappedDevicesDetailsList: List<SwapDeviceItem>?) : super(pageType, screenHeading) {
        this.title = title
        this.message = message
        this.screenHeading = screenHeading
        this.swappedDevicesDetailsList = swappedDevicesDetailsList
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(SwappedDevicesFragment.newInstance(this) as Fragment, this as BaseResponse)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwappedDevicesModel> = object : Parcelable.Creator<SwappedDevicesModel> {
            override fun createFromParcel(parcel: Parcel): SwappedDevicesModel {
                return SwappedDevicesModel(parcel)
            }

            // Only allocates the array; every slot stays null until the caller fills it.
            override fun newArray(size: Int): Array<SwappedDevicesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    protected constructor(parcel: Parcel) : super(parcel) {

    }
}
