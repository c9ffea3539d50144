/*
 * Response model that, when handled, creates a fresh collection fragment, passes itself to it as
 * data, and returns an event asking for that fragment to replace the current one.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import androidx.fragment.app.Fragment
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicCollectionFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

open class AtomicCollectionTemplateModel(pageData: AtomicBasePageModel, businessError: BusinessError) :
        AtomicBaseResponseModel(pageData, businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {

        val fragment: Fragment = AtomicCollectionFragment.newInstance()
        (fragment as AtomicCollectionFragment).setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }
}
