/*
 * Carries the page and module parsed for a data hub history detail screen and hands itself to the
 * fragment that displays them.
 */
package com.cybemex.mobilefirst.prepay.datahub.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.PrepayDataHubDetailFragment

data class PrepayDataHubHistoryDetailsModel(
    val page: PrepayDatahubHistoryDetailsPageModel,
    val module: PrepayDataHubDetailstModuleModel,
    private val type: String,
    private val heading: String
) : BaseResponse (type, heading){
    /**
     * The fragment is built from this same model, so page and module reach it through newInstance.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
            PrepayDataHubDetailFragment.newInstance(this),
            this
        )
}
