/*
 * Turns page JSON into an AtomicThreeLayerTemplateModel. The string is parsed into a PageEnvelope
 * for page metadata and response info, and it is also parsed by ThreeLayerTemplateConverter for
 * the three-layer template. The page fields are copied into an AtomicThreeLayerPageModel around
 * that template. The result pairs that model with the business error built from responseInfo.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic

import com.cybemex.hss.myverizon.atomic.assemblers.templates.ThreeLayerTemplateConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicThreeLayerPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicThreeLayerTemplateModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import unnamed.PageEnvelope

class AtomicThreeLayerConverter : Converter {
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse> convert(json: String?): R {
        val work = JsonSerializationHelper.deserializeObject(PageEnvelope::class.java, json)
        val templateConverter = ThreeLayerTemplateConverter()
        // json!! throws NullPointerException on null input, and the returned template model is
        // passed on without a null check.
        var model = templateConverter.getThreeLayerTemplateModel(json!!)
        var threeLayerModel = AtomicThreeLayerPageModel(model,
                work.page?.pageType,
                work.page?.template,
                work.page?.screenHeading,
                work.page?.presentationStyle,
                work.page?.analyticsData,
                work.page?.isCache)

        val error = BusinessErrorConverter.toModel(work.responseInfo)
        return AtomicThreeLayerTemplateModel(threeLayerModel, error) as R
    }
}
