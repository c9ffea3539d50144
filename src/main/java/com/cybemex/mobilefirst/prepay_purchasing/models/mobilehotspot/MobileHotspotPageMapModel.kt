/*
 * Response whose handling event places the hotspot terms fragment, built from this object, on the
 * back stack. tncPageModel starts null and is filled in after construction.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.MobileHotspotTnCFragment

class MobileHotspotPageMapModel(pageType: String?, header: String?) : BaseResponse(pageType, header) {

    /**
     * Stays null until assigned; nothing here sets it.
     */
    var tncPageModel: MobileHotspotTnCPageModel? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
            ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MobileHotspotTnCFragment.newInstance(this), this as BaseResponse)

}
