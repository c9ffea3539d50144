/*
 * Bundles the plan page and the map page of a prepaid plans response and, when handled, opens
 * PrepaidPlansFragment with itself.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.PrepaidPlansFragment

class PrepaidPlansResponseModelPRS(pageType: String?, header: String?) : BaseResponse(pageType, header) {

    override fun describeContents(): Int {
        return 0
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Hands over the whole response, so the fragment can reach both planPage and mapPage; this
        // uses the no-pop variant of the replace event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(PrepaidPlansFragment.newInstance(this) as Fragment,this as BaseResponse)
    }

    var planPage: PrepaidPlansPageModel? = null
    var mapPage:PrepaidPlansPageMapModelPRS? = null

}
