/*
 * Wraps a three-layer fill-middle page response. When asked for its handling event, it builds the
 * matching fragment, hands it this response as data, and returns an event that replaces the
 * current fragment with it. There is no modal branch here, and the business error argument must be
 * non-null.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicThreeLayerFillMiddleFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

class AtomicThreeLayerFillMiddleTemplateModel (pageData: AtomicBasePageModel, businessError: BusinessError)  : AtomicBaseResponseModel(pageData,businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {

        // Creates a Fragment and Send the Page Model here
        val threeLayerFillMiddleFragment = AtomicThreeLayerFillMiddleFragment.newInstance().apply {
            setData(this@AtomicThreeLayerFillMiddleTemplateModel)
        }

        return ResponseHandlingEvent.createEventToReplaceFragment(threeLayerFillMiddleFragment, this)

    }

}
