/*
 * Builds the display event for a search list response. Every handling call makes a fresh
 * AtomicSearchMoleculeListFragment, binds this response to it, and returns a replace-fragment
 * event carrying both.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

/**
 * Response of a search list page, shown by AtomicSearchMoleculeListFragment.
 */
class AtomicSearchMoleculeListTemplateModel(
    pageData: AtomicBasePageModel,
    businessError: BusinessError?
) : AtomicBaseResponseModel(pageData, businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val fragment = AtomicSearchMoleculeListFragment.createInstance()
        // A new fragment per call, so two handled responses never share one fragment or its data.
        fragment.setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }
}
