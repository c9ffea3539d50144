/*
 * Molecule-list response model whose response event builds a DatePickerFragmentHost from this
 * model and replaces the current fragment with it. Page data and business error pass unchanged to
 * the parent.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListTemplateModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

import unnamed.DatePickerFragmentHost

class TimerModalListModel(pageData: AtomicBasePageModel, businessError: BusinessError?) : AtomicMoleculeListTemplateModel(pageData, businessError) {
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(DatePickerFragmentHost.newInstance(this), this)
    }
}
