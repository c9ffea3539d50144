/*
 * Wraps a three-layer page response. When the response handler asks for its event, it builds a
 * three-layer fragment, gives it this response through setData, and returns an event that replaces
 * the shown fragment with it.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicThreeLayerFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

/**
 * Unlike the section list and stack responses, this one requires a non-null businessError.
 */
class AtomicThreeLayerTemplateModel (pageData: AtomicBasePageModel, businessError: BusinessError)  : AtomicBaseResponseModel(pageData,businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {

        // Creates a Fragment and Send the Page Model here
        val threeLayerFragment = AtomicThreeLayerFragment.newInstance().apply {
            setData(this@AtomicThreeLayerTemplateModel)
        }

        return ResponseHandlingEvent.createEventToReplaceFragment(threeLayerFragment, this)

    }

}
