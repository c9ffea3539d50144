/*
 * Pairs a page model with an optional business error as a response model. It builds its handling
 * event through ResponseHandlingEvent.createReplaceFragmentEventInBackStack, passing null as the
 * first argument and the response itself as the BaseResponse.
 */
package com.cybemex.mobilefirst.mfsupport.models.atomic

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError

class UnifiedSupportTemplateModel(pageData: AtomicBasePageModel, businessError: BusinessError?) :
        AtomicBaseResponseModel(pageData, businessError) {
        override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                null,
                this as BaseResponse
        )
    }
}
