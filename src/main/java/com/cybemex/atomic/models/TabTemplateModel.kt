/*
 * Response model for a tab template page. Its response event creates a TabTemplateFragment from
 * this model, hands the same model to setData, and replaces the current fragment with it.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

import unnamed.TabTemplateFragment

class TabTemplateModel(pageData: AtomicBasePageModel, businessError: BusinessError?) : AtomicBaseResponseModel(pageData, businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val instance = TabTemplateFragment.newInstance(this);
        instance.setData(this);
        return ResponseHandlingEvent.createEventToReplaceFragment(instance, this)
    }
}
