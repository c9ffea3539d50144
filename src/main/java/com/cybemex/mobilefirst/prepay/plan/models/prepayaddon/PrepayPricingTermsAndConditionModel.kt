/*
 * Holds the title, text, buttons and optional analytics for a terms-and-conditions screen, and
 * turns itself into an event that puts the terms fragment in place on the back stack. The page
 * type and header given to BaseResponse are tncPageType and screenHeading. Equality and hashing
 * are value-based over all six properties, so two instances built from the same data compare equal
 * and hash alike.
 */
package com.cybemex.mobilefirst.prepay.plan.models.prepayaddon

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.PrepayTermsAndConditionFragment

/**
 * Utility model to build Terms and condition fragment
 */
class PrepayPricingTermsAndConditionModel(val title: String,
                                          val description: String?,
                                          val screenHeading: String,
                                          val buttonMap: Map<String, Action>,
                                          val tncPageType:String,
                                          val analyticsData: Map<String, String>? = null) : BaseResponse(tncPageType, screenHeading) {

    /**
     * The fragment is built from this whole model, so it can reach every property, including
     * buttonMap and analyticsData.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayTermsAndConditionFragment.newInstance(this), this as BaseResponse)
    }

    override fun equals(other: Any?) =
            this === other || (other is PrepayPricingTermsAndConditionModel
                    && this.title == other.title
                    && this.description == other.description
                    && this.screenHeading == other.screenHeading
                    && this.buttonMap == other.buttonMap
                    && this.tncPageType == other.tncPageType
                    && this.analyticsData == other.analyticsData)

    /**
     * A null description or analyticsData adds 0 before the next multiply; for example, with title
     * hash h and a null description, the second step gives 31*h + 0 = 31*h.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + screenHeading.hashCode()
        result = 31 * result + buttonMap.hashCode()
        result = 31 * result + tncPageType.hashCode()
        result = 31 * result + (analyticsData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "PrepayPricingTermsAndConditionModel(title=$title, description=$description, screenHeading=$screenHeading, buttonMap=$buttonMap, tncPageType=$tncPageType, analyticsData=$analyticsData)"
}
