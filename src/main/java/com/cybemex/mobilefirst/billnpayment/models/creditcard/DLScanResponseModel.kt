/*
 * Describes a response that, when handled, opens a scan fragment built from itself through
 * ResponseHandlingEvent.createReplaceFragmentEventInBackStack, with the same model passed along to
 * the event. It holds an optional device-id entry page map, which is read and written only through
 * its getter and setter. Parceling writes only what BaseResponse writes. The nested creator builds
 * KTNonVZTradeInScanDeviceIdResponseModel objects, not instances of this class.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.sales.models.nonvztradein.KTNonVZEnterDeviceIdPageMapModel
import com.cybemex.mobilefirst.sales.models.nonvztradein.KTNonVZTradeInScanDeviceIdResponseModel
import unnamed.ScanFragment

class DLScanResponseModel : BaseResponse {
    private var enterDeviceIdPageMap: KTNonVZEnterDeviceIdPageMapModel? = null
    private var DeviceIdCreator: Parcelable.Creator<KTNonVZTradeInScanDeviceIdResponseModel> = ScanDeviceIdCreator()

    constructor(pageType: String?, header: String?, presentationStyle: String?) : super(pageType, header, presentationStyle)

    fun getEnterDeviceIdPageMap(): KTNonVZEnterDeviceIdPageMapModel? {
        return enterDeviceIdPageMap
    }

    fun setEnterDeviceIdPageMap(enterDeviceIdPageMap: KTNonVZEnterDeviceIdPageMapModel?) {
        this.enterDeviceIdPageMap = enterDeviceIdPageMap
    }

    /**
     * Only the base class's fields go into the parcel, so enterDeviceIdPageMap is not written here
     * and will not survive a round trip through a parcel.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ScanFragment.create(this), this)
    }

    /**
     * Gives each read parcel to the KTNonVZTradeInScanDeviceIdResponseModel constructor, so the
     * parcel must have that type's layout.
     */
    class ScanDeviceIdCreator internal constructor() : Parcelable.Creator<KTNonVZTradeInScanDeviceIdResponseModel> {

        override fun createFromParcel(source: Parcel): KTNonVZTradeInScanDeviceIdResponseModel {
            return KTNonVZTradeInScanDeviceIdResponseModel(source)
        }

        override fun newArray(size: Int): Array<KTNonVZTradeInScanDeviceIdResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
