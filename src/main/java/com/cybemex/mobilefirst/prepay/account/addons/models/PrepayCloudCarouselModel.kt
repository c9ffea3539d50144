package com.cybemex.mobilefirst.prepay.account.addons.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import unnamed.CloudCarouselFragment

/**
 * The page type and header passed to BaseResponse come from pageModel.
 */
data class PrepayCloudCarouselModel(val pageModel: PrepayPageModel,
                                    val carouselItems: List<PrepayCloudCarouselItem>): BaseResponse(pageModel.pageType, pageModel.header){
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {

        // The fragment is built from this whole model, including every carousel item.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CloudCarouselFragment.newInstance(this), this)
    }
}
