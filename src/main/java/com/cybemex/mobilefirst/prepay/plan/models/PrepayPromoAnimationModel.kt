/*
 * Wraps an animation page as a response, taking the base response's page type and heading from
 * that page. It builds an event that shows a loyalty promo fragment for itself.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.PrepayLoyaltyPromoFragment

class PrepayPromoAnimationModel(val page: AnimationPageModel) : BaseResponse(page.pagetype, page.pageHeading) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayLoyaltyPromoFragment.newInstance(this) as Fragment, this)
    }

    /**
     * Equality and hashCode depend only on page, so two models that wrap equal pages are equal and
     * have the same hash.
     */
    override fun equals(other: Any?): Boolean {

        if(this === other) {
            return true
        }

        if(other is PrepayPromoAnimationModel && page == other.page) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        return page.hashCode()
    }

    override fun toString(): String {
        return "PrepayPromoAnimationModel(page=${page})"
    }
}
