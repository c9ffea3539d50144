/*
 * Retail version of the list response model. It routes "modalList" pages to the modal list dialog
 * and every other page to the retail list fragment, which receives this model as data. It also
 * asks to be saved in cache, using the deep cache mode from BaseResponse.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import androidx.fragment.app.Fragment
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment

class AtomicMoleculeRetailListTemplateModel : AtomicMoleculeListTemplateModel {
    constructor(pageData: AtomicBasePageModel, businessError: BusinessError?) : super(pageData, businessError)

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        if(pageData?.template == "modalList"){
            return ResponseHandlingEvent.createEventToReplaceFragment(ModalListTemplateDialog.newInstance(this), this)
        }
        val fragment: Fragment = AtomicMoleculeRetailListFragment.newInstance()
        (fragment as AtomicMoleculeRetailListFragment).setData(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this)
    }

    /**
     * Returns true for every instance, whatever its page data.
     */
    override fun requiresToBeSaveInCache(): Boolean = true
    override fun getCacheMode(): Int = BaseResponse.CacheMode.DEEP
}
