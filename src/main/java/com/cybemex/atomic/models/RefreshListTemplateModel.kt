/*
 * Maps a refresh list response to an event that replaces the current fragment with a refresh list
 * fragment. It also carries an optional action and a refreshing flag, both unset here.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListTemplateModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BusinessError

import unnamed.RefreshListFragment

class RefreshListTemplateModel(
    pageData: AtomicBasePageModel,
    businessError: BusinessError?
) : AtomicMoleculeListTemplateModel(pageData, businessError) {

    var action:Action?= null
    /**
     * Defaults to false and is never changed in this class.
     */
    var refreshing:Boolean = false

    /**
     * The fragment receives this model both at creation and through setData, then the event
     * carries both fragment and model.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val fragment = RefreshListFragment.newInstance(this@RefreshListTemplateModel)
        fragment.setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment,this)
    }
}
