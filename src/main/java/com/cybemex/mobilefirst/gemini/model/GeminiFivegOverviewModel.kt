/*
 * Holds a page response with required page info and optional button actions, and turns it into an
 * event that shows a FullScreenVideoTemplateFragment built from this model.
 */
package com.cybemex.mobilefirst.gemini.model

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.views.FullScreenVideoTemplateFragment
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo

/**
 * pageInfo cannot be null, so the base constructor reads its page type and heading directly.
 */
class GeminiFivegOverviewModel(
    private val pageInfo: PageInfo,
    val buttonMap: Map<String, Action>?
) : BaseResponse(pageInfo.pageType, pageInfo.screenHeading) {
    /**
     * This explicit getter is the only outside access because pageInfo is private.
     */
    fun getPageInfo(): PageInfo = pageInfo

    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
            FullScreenVideoTemplateFragment.newInstance(this),
            this
        )

}
