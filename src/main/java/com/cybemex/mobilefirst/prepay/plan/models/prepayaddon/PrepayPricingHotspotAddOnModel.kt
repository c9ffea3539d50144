/*
 * Wraps a prepay page model and its hotspot add-on page map as a response whose page type and
 * header come from the page model. Its handling event swaps in the hotspot add-on fragment built
 * from this object. Equality, hashing and text form cover both wrapped values.
 */
package com.cybemex.mobilefirst.prepay.plan.models.prepayaddon

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import unnamed.PrepayHotspotAddOnFragment

/**
 * Utility model to build the hotspot add-on fragment.
 */
class PrepayPricingHotspotAddOnModel(val pageModel: PrepayPageModel, val pageMap: PrepayPricingHotspotAddonPageMapModel) : BaseResponse(pageModel.pageType, pageModel.header) {

        /**
         * The same object goes both to the fragment factory and to the event as its response.
         */
        override fun buildResponseHandlingEven(): ResponseHandlingEvent {
            return ResponseHandlingEvent.createEventToReplaceFragment(PrepayHotspotAddOnFragment.newInstance(this), this as BaseResponse)
        }

    override fun equals(other: Any?) =
            this === other || (other is PrepayPricingHotspotAddOnModel && this.pageModel == other.pageModel && this.pageMap == other.pageMap)
    /**
     * Uses the usual 31-multiplier mix of both fields, matching equals, so equal models hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = pageModel.hashCode()
        result = 31 * result + pageMap.hashCode()
        return result
    }

    override fun toString(): String = "PrepayPricingHotspotAddOnModel(pageModel=$pageModel, pageMap=$pageMap)"

}
