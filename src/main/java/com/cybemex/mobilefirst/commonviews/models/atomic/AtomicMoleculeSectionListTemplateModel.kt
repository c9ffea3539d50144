/*
 * Turns a parsed section list response into the screen event that shows it, choosing a modal
 * dialog or a full fragment from the page's template name. The same response object is handed to
 * whichever view is built and is also carried by the event.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeSectionListFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

class AtomicMoleculeSectionListTemplateModel (pageData: AtomicBasePageModel, businessError: BusinessError?)  : AtomicBaseResponseModel(pageData,businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {

        // String?.equals is null-safe, so a missing pageData or template compares false and falls
        // through to the fragment.
        val templateFragment = if (pageData?.template.equals("modalSectionList")) {
            ModalSectionListTemplateDialog.newInstance(this)
        } else {
            // Create Fragment and Send the Page Model here
            AtomicMoleculeSectionListFragment.newInstance().apply {
                setData(this@AtomicMoleculeSectionListTemplateModel)
            }
        }

        return ResponseHandlingEvent.createEventToReplaceFragment(templateFragment, this)

    }

}
