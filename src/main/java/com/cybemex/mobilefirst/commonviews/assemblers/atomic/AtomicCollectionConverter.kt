/*
 * Turns a page response's JSON into an AtomicCollectionTemplateModel by parsing the same string
 * twice. One pass goes into a PageEnvelope for page metadata and response info, and the other goes
 * through CollectionTemplateConverter for the collection template. The page fields are copied one
 * by one into an AtomicCollectionPageModel. That model is then paired with the business error
 * built from the envelope's response info.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic

import com.cybemex.hss.myverizon.atomic.assemblers.templates.CollectionTemplateConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicCollectionPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicCollectionTemplateModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import unnamed.PageEnvelope

class AtomicCollectionConverter : Converter {
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse> convert(json: String?): R {
        val work = JsonSerializationHelper.deserializeObject(PageEnvelope::class.java, json)
        val collectionTemplateConverter = CollectionTemplateConverter()
        // The !! operators throw NullPointerException when json is null or when the converter
        // returns no template model.
        var model = collectionTemplateConverter.getCollectionTemplateModel(json!!)
        var collectionModel = AtomicCollectionPageModel(model!!,
                work.page?.pageType,
                work.page?.template,
                work.page?.screenHeading,
                work.page?.presentationStyle,
                work.page?.analyticsData,
                work.page?.isCache)

        val error = BusinessErrorConverter.toModel(work.responseInfo)
        // R is erased at runtime, so this cast is unchecked and a mismatched R fails only where
        // the caller uses the result.
        return AtomicCollectionTemplateModel(collectionModel, error) as R
    }
}
