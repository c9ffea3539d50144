/*
 * Converts this response into a ResponseHandlingEvent whose fragment, an
 * AtomicMoleculeBatchListFragment, shows this response as its data.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

/**
 * Response of a list page loaded in batches, shown by AtomicMoleculeBatchListFragment.
 */
class AtomicBatchListTemplateModel(
    pageData: AtomicBasePageModel,
    businessError: BusinessError?
) : AtomicBaseResponseModel(pageData, businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // A new fragment is built on every call, and it gets this response before the event that
        // carries both is created.
        val fragment = AtomicMoleculeBatchListFragment.createInstance()
        fragment.setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }
}
