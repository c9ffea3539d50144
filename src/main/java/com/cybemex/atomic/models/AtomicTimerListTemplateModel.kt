/*
 * Maps a timer list response to a fragment replacement event and carries timer settings for that
 * fragment. The business error here is non-null, unlike the refresh variant.
 */
package com.cybemex.atomic.models

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListTemplateModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BusinessError

import unnamed.AtomicTimerListFragment

/**
 * Model for the atomic timer list template
 */
class AtomicTimerListTemplateModel(
    pageData: AtomicBasePageModel,
    businessError: BusinessError
) : AtomicMoleculeListTemplateModel(pageData, businessError) {

    /**
     * Starts at 0 and, like action and isActive, is not set anywhere in this class, so callers
     * must fill these in.
     */
    var delay = 0L
    var action:Action? = null
    var isActive = false

    /**
     * Hands this model to the fragment twice, through newInstance and again through setData,
     * before building the replacement event.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val fragment = AtomicTimerListFragment.newInstance(this@AtomicTimerListTemplateModel)
        fragment.setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment,this)
    }
}
