/*
 * Model holding a welcome entry, an info model and link entries, whose buildResponseHandlingEven
 * chooses between two welcome fragments by page type and returns an event replacing the current
 * fragment with the chosen one, paired with this instance.
 */
package com.cybemex.mobilefirst.setup.models.numbershare

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.TemplateBaseModel
import unnamed.NumberShareWelcomeFragment
import unnamed.NumberShareWelcomeFragment2

class NumberShareWelcomeModel(pageType: String?, header: String?, presentationStyle: String?) : TemplateBaseModel(pageType, header, presentationStyle) {

    var welcomeItem: ManageNumberListModel? = null
    var info: ManageNumberShareInfoModel? = null
    var links: List<ManageNumberListModel>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        var mResponseEven: ResponseHandlingEvent
        if (pageType != null) {
            // Only an exact, case-sensitive match on "changeParentError" selects
            // NumberShareWelcomeFragment; for example "ChangeParentError" goes to
            // NumberShareWelcomeFragment2.
            when (pageType) {
                "changeParentError" -> mResponseEven = ResponseHandlingEvent.createEventToReplaceFragment(NumberShareWelcomeFragment.newInstance(this as BaseResponse) as Fragment, this as BaseResponse)
                else -> mResponseEven = ResponseHandlingEvent.createEventToReplaceFragment(NumberShareWelcomeFragment2.newInstance(this as BaseResponse) as Fragment, this as BaseResponse)
            }
        } else {
            // A null page type gets the same fragment as the else branch above, so only the one
            // listed value leads elsewhere.
            mResponseEven = ResponseHandlingEvent.createEventToReplaceFragment(NumberShareWelcomeFragment2.newInstance(this as BaseResponse) as Fragment, this as BaseResponse)
        }
        return mResponseEven
    }

}
