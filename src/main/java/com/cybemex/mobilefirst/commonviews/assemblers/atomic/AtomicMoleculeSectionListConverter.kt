/*
 * Turns page JSON into an AtomicMoleculeSectionListTemplateModel. The string is read once into a
 * PageEnvelope for page metadata and response info, and once through SectionListTemplateConverter
 * for the section list template. The copied page fields and the template form an
 * AtomicMoleculeSectionListPageModel, which is paired with the business error taken from
 * responseInfo.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic

import com.cybemex.hss.myverizon.atomic.assemblers.templates.SectionListTemplateConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeSectionListPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeSectionListTemplateModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import unnamed.PageEnvelope

class AtomicMoleculeSectionListConverter : Converter {
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse> convert(json: String?): R {
        val envelope = JsonSerializationHelper.deserializeObject(PageEnvelope::class.java, json)
        val sectionListTemplateConverter = SectionListTemplateConverter()
        // A null json, or a null template model returned here, throws NullPointerException through
        // the !! operators on this line and the next.
        val model = sectionListTemplateConverter.getSectionListTemplateModel(json!!)
        val sectionListPageModel = AtomicMoleculeSectionListPageModel(model!!,
                envelope.page?.pageType,
                envelope.page?.template,
                envelope.page?.screenHeading,
                envelope.page?.presentationStyle,
                envelope.page?.analyticsData,
                envelope.page?.isCache)
        val error = BusinessErrorConverter.toModel(envelope.responseInfo)
        return AtomicMoleculeSectionListTemplateModel(sectionListPageModel, error) as R
    }
}
