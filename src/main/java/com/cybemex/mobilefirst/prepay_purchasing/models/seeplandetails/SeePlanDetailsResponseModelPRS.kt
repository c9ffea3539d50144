/*
 * Response for the plan details screen. It keeps a generic page model and a module list and, when
 * handled, opens SeePlanDetailsFragment with itself.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.seeplandetails

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel
import unnamed.ModuleListWrapper
import unnamed.SeePlanDetailsFragment

class SeePlanDetailsResponseModelPRS(pageType: String?, screenHeading: String?) : BaseResponse(pageType, screenHeading) {

    /**
     * The fragment receives this response itself, so pageModel53 and planDetails must be filled in
     * before this runs.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(SeePlanDetailsFragment.newInstance(this) as Fragment,this as BaseResponse)
    }

    /**
     * Parcelable contents flag; 0 reports that the parceled form holds no special objects such as
     * file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Typed as the base PageModel, so any page model subtype can be stored here.
     */
    var pageModel53: PageModel? = null
    var planDetails: ModuleListWrapper? = null

}
