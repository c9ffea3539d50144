/*
 * Turns a raw page JSON string into an AtomicThreeLayerFillMiddleTemplateModel response. The JSON
 * is read twice: once into a PageEnvelope for page metadata and response info, and once by
 * ThreeLayerFillMiddleTemplateConverter for the template body. The two results are combined into a
 * page model, which is wrapped together with the business error model.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.templates.ThreeLayerFillMiddleTemplateConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicThreeLayerFillMiddlePageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicThreeLayerFillMiddleTemplateModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import unnamed.PageEnvelope

open class AtomicThreeLayerFillMiddleConverter : Converter {
    override fun <R : BaseResponse> convert(json: String?): R {
        val envelope = JsonSerializationHelper.deserializeObject(PageEnvelope::class.java, json)
        val converter = ThreeLayerFillMiddleTemplateConverter()

        // json must not be null, because the !! throws a NullPointerException here. A missing page
        // in the envelope makes every metadata argument null.
        converter.getThreeLayerFillMiddleTemplateModel(json!!).let { model ->
            val basePageModel = AtomicThreeLayerFillMiddlePageModel(
                model,
                envelope.page?.pageType,
                envelope.page?.template,
                envelope.page?.screenHeading,
                envelope.page?.presentationStyle,
                envelope.page?.analyticsData,
                envelope.page?.isCache
            )
            // The cast is unchecked, so a caller asking for an R this type does not satisfy fails
            // where it uses the result.
            return AtomicThreeLayerFillMiddleTemplateModel(
                basePageModel,
                BusinessErrorConverter.toModel(envelope.responseInfo)
            ) as R
        }
    }
}
