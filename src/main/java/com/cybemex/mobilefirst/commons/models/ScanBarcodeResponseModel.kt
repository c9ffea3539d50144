package com.cybemex.mobilefirst.commons.models

import android.os.Parcel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.sales.models.nonvztradein.KTNonVZEnterDeviceIdPageMapModel
import unnamed.BarcodeScanFragment

/**
 * Response for the web page's "barcodeScan" call: carries the scan page map (heading, help text
 * in deviceId, extra parameters) and opens the barcode scanner screen.
 */
class ScanBarcodeResponseModel : BaseResponse {
    private var enterDeviceIdPageMap: KTNonVZEnterDeviceIdPageMapModel? = null

    constructor(pageType: String?, header: String?, presentationStyle: String?) : super(pageType, header, presentationStyle)

    fun getEnterDeviceIdPageMap(): KTNonVZEnterDeviceIdPageMapModel? {
        return enterDeviceIdPageMap
    }

    fun setEnterDeviceIdPageMap(enterDeviceIdPageMap: KTNonVZEnterDeviceIdPageMapModel?) {
        this.enterDeviceIdPageMap = enterDeviceIdPageMap
    }

    /**
     * The page map the scanner screen reads its texts from.
     */
    fun getPageMapModel(): KTNonVZEnterDeviceIdPageMapModel? {
        return enterDeviceIdPageMap
    }

    /**
     * Only the state held by BaseResponse is written; the page map does not go into the parcel.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(BarcodeScanFragment.newInstance(this), this)
    }
}
