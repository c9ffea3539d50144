/*
 * Android parcel model for a page that holds a device ID entered by the user, with PageModel
 * fields first and then deviceId.
 */
package com.cybemex.mobilefirst.sales.models.nonvztradein

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.sales.models.common.PageModel

class KTNonVZEnterDeviceIdPageMapModel : PageModel {

    var deviceId: String? = null

    /**
     * Reads deviceId after the PageModel fields, in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        deviceId = parcel.readString()
    }

    /**
     * deviceId stays null here until a caller sets it.
     */
    constructor(pageType: String, header: String) : super(pageType, header) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Any new field must be written here and read back in the Parcel constructor at the same
        // position.
        parcel.writeString(deviceId)
    }

    companion object CREATOR : Parcelable.Creator<KTNonVZEnterDeviceIdPageMapModel> {
        override fun createFromParcel(parcel: Parcel): KTNonVZEnterDeviceIdPageMapModel {
            return KTNonVZEnterDeviceIdPageMapModel(parcel)
        }

        override fun newArray(size: Int): Array<KTNonVZEnterDeviceIdPageMapModel?> {
            return arrayOfNulls(size)
        }
    }
}
