/*
 * Response pairing the hotspot page with its terms page map. Its handling event opens the hotspot
 * fragment, given both this model and the page map.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.MobileHotspotFragment2

class MobileHotspotResponseModelPRS(pageType: String?, header: String?) : BaseResponse(pageType, header) {

    var page: MobileHotspotPageModel? = null

    var pageMapModel: MobileHotspotPageMapModel? = null

    override fun describeContents(): Int = 0

    /**
     * pageMapModel must be assigned before this is called; if it is still null, the !! throws
     * NullPointerException.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
            ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
                    MobileHotspotFragment2.newInstance(this, pageMapModel!!), this as BaseResponse)
}
