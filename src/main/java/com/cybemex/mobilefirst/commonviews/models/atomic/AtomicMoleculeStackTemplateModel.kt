/*
 * Turns a parsed stack response into the event that shows it: the template name "modalStack" gets
 * a modal dialog, and anything else gets a stack fragment. Either view receives this response as
 * its data, and the event carries it too.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeStackFragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BusinessError

class AtomicMoleculeStackTemplateModel (pageData: AtomicBasePageModel, businessError: BusinessError?)  : AtomicBaseResponseModel(pageData,businessError) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {

        // == on a nullable String is null-safe, so a null pageData or template picks the fragment.
        val templateFragment = if (pageData?.template == "modalStack") {
            ModalStackTemplateDialog.newInstance(this)
        } else {
            // Creates a Fragment and Send the Page Model here
            AtomicMoleculeStackFragment.newInstance(  ).apply {
                setData(this@AtomicMoleculeStackTemplateModel)
            }
        }

        return ResponseHandlingEvent.createEventToReplaceFragment(templateFragment, this)

    }

}
