/*
 * Parcelable page model that adds no fields of its own. Its parcel holds only what PageModel
 * writes.
 */
package com.cybemex.mobilefirst.sales.models.nonvztradein

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.sales.models.common.PageModel

class KTNonVZEnterDeviceIdPageModel : PageModel {

    /**
     * Reads nothing beyond the PageModel fields, which matches writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Passes the work straight to PageModel. Any field added here must also be read in the
        // Parcel constructor.
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<KTNonVZEnterDeviceIdPageModel> {
        override fun createFromParcel(parcel: Parcel): KTNonVZEnterDeviceIdPageModel {
            return KTNonVZEnterDeviceIdPageModel(parcel)
        }

        override fun newArray(size: Int): Array<KTNonVZEnterDeviceIdPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
