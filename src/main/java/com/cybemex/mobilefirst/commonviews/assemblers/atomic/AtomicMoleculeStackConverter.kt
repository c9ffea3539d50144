/*
 * Turns page JSON into an AtomicMoleculeStackTemplateModel. Page metadata and response info come
 * from a PageEnvelope, and the stack template comes from StackTemplateConverter. The copied page
 * fields and the template form an AtomicMoleculeStackPageModel. That model is paired with an
 * optional business error.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic

import com.cybemex.hss.myverizon.atomic.assemblers.templates.StackTemplateConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeStackPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeStackTemplateModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import unnamed.PageEnvelope

class AtomicMoleculeStackConverter : Converter {
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse> convert(json: String?): R {
        val envelope = JsonSerializationHelper.deserializeObject(PageEnvelope::class.java, json)
        val templateConverter = StackTemplateConverter()
        // The template model is passed on without a null check.
        val model = templateConverter.getStackTemplateModel(json!!)
        val stackPageModel = AtomicMoleculeStackPageModel(model,
                envelope.page?.pageType,
                envelope.page?.template,
                envelope.page?.screenHeading,
                envelope.page?.presentationStyle,
                envelope.page?.analyticsData,
                envelope.page?.isCache)
        // responseInfo is checked here, so a missing one yields a null error without calling
        // BusinessErrorConverter.
        val error = if (envelope.responseInfo != null) BusinessErrorConverter.toModel(envelope.responseInfo) else null
        return AtomicMoleculeStackTemplateModel(stackPageModel, error) as R
    }
}
