/*
 * Response model for the my plan screen that combines a page, a plan description module and a
 * change-plan page map, and shows PrepayMyPlanFragment for itself when handled.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

import unnamed.PrepayMyPlanFragment

/**
 * The heading comes from the page's header rather than screenHeading, and no presentation style is
 * passed.
 */
data class PrepayMyPlanModel(
    val pageModel: PrepayPageModel,
    val module: PrepayMyPlanModuleModel,
    val pageMap: PrepayChangePlanPageMapModel
) : BaseResponse(pageModel.pageType, pageModel.header) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Uses the plain replace event, not the back-stack variant that the loyalty models use.
        return ResponseHandlingEvent.createEventToReplaceFragment(
            PrepayMyPlanFragment.newInstance(this),
            this
        )
    }
}
