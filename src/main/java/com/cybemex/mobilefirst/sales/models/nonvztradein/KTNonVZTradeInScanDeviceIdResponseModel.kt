/*
 * Parcelable response with no fields of its own. A private creator class, exposed as a static
 * CREATOR, rebuilds it through the Parcel constructor. Both reading and writing go straight to
 * BaseResponse.
 */
package com.cybemex.mobilefirst.sales.models.nonvztradein

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.BaseResponse

class KTNonVZTradeInScanDeviceIdResponseModel : BaseResponse {

    /**
     * The static CREATOR is held in the companion object. Its createFromParcel goes through the
     * Parcel constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KTNonVZTradeInScanDeviceIdResponseModel> = ScanDeviceIdCreator()
    }

    /**
     * Kept private so that callers reach it only through CREATOR.
     */
    private class ScanDeviceIdCreator : Parcelable.Creator<KTNonVZTradeInScanDeviceIdResponseModel> {

        override fun createFromParcel(source: Parcel): KTNonVZTradeInScanDeviceIdResponseModel {
            return KTNonVZTradeInScanDeviceIdResponseModel(source)
        }

        override fun newArray(size: Int): Array<KTNonVZTradeInScanDeviceIdResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads only the BaseResponse fields, which matches what writeToParcel writes.
     */
    constructor(parcel: Parcel) : super(parcel) {}

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
    }
}
