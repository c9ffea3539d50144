/*
 * Response model for the loyalty program details screen that holds a page and a list of module
 * links and, when handled, opens ProgramDetailsFragment with itself on the back stack.
 */
package com.cybemex.mobilefirst.prepay.plan.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

import unnamed.ProgramDetailsFragment

/**
 * Presentation style is fixed to "push" instead of being read from the page, so any style set on
 * the page is ignored.
 */
data class PrepayLoyaltyProgramDetailsModel(
    val page: PrepayPageModel,
    val moduleLinks: List<ModuleListModel>
) : BaseResponse(page.pageType, page.screenHeading, "push") {
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
            ProgramDetailsFragment.newInstance(this),
            this
        )
}
