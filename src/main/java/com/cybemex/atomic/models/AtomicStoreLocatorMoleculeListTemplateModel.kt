/*
 * Turns a store locator response into a navigation event that shows the store locator list
 * fragment in place of the current one. The page data and optional business error go straight to
 * the base response model.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

class AtomicStoreLocatorMoleculeListTemplateModel(
    pageData: AtomicBasePageModel,
    businessError: BusinessError?
) : AtomicBaseResponseModel(pageData, businessError) {
    /**
     * The fragment gets this model through setData before the event is created, so it already has
     * its data when the replacement happens.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val fragment = AtomicStoreLocatorMoleculeListFragment.newInstance()
        fragment.setData(this);
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }
}
