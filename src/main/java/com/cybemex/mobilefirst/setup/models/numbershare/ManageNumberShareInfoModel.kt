/*
 * Model whose buildResponseHandlingEven returns an event replacing the current fragment with
 * NumberShareInfoFragment, built from and paired with this same instance; links carries the
 * ManageNumberListModel entries for that screen.
 */
package com.cybemex.mobilefirst.setup.models.numbershare

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.TemplateBaseModel
import unnamed.NumberShareInfoFragment

class ManageNumberShareInfoModel(pageType: String?, header: String?, presentationStyle: String?) : TemplateBaseModel(pageType, header, presentationStyle) {

    var links: List<ManageNumberListModel>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(NumberShareInfoFragment.newInstance(this as BaseResponse) as Fragment, this as BaseResponse)
    }

}
