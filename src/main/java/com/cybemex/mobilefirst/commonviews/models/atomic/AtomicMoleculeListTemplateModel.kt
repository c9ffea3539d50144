/*
 * Response model that picks the screen for a molecule list page. When the page's template is
 * "modalList" it hands itself to a modal list dialog. Otherwise it builds a list fragment, passes
 * itself as data, and asks for that fragment to replace the current one. The second constructor
 * also forwards a post action to the base response.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import androidx.fragment.app.Fragment
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BusinessError

open class AtomicMoleculeListTemplateModel: AtomicBaseResponseModel {
    constructor(pageData: AtomicBasePageModel, businessError: BusinessError?) : super(pageData, businessError)
    constructor(pageData: AtomicBasePageModel, businessError: BusinessError?, postAction: Action) : super(pageData, businessError, postAction)

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // A null pageData makes this comparison false, so such a page falls through to the plain
        // fragment.
        if(pageData?.template == "modalList"){
            return ResponseHandlingEvent.createEventToReplaceFragment(ModalListTemplateDialog.newInstance(this), this)
        }
        val fragment: Fragment = AtomicMoleculeListFragment.newInstance()
        (fragment as AtomicMoleculeListFragment).setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }
}
