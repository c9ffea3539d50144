/*
 * Implements the Converter contract for the AR page response. The same JSON string is deserialized
 * into AtomicArCoreTemplateResponse for page metadata and response info, and parsed again by a new
 * ArCoreThreeLayerTemplateConverter for the template model; both are combined into an
 * AtomicArCoreTemplateModel.
 */
package com.cybemex.ar.athome.assemblers

import com.google.android.gms.common.annotation.KeepForSdk
import com.cybemex.ar.athome.AtomicArCoreTemplateResponse
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.models.AtomicArCoreTemplateModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

@KeepForSdk
class AtomicArCoreViewModalConverter: Converter {
    override fun <R : BaseResponse?> convert(json: String?): R {
        val response = JsonSerializationHelper.deserializeObject(AtomicArCoreTemplateResponse::class.java, json)
        val converter = ArCoreThreeLayerTemplateConverter()
        // A null json throws NullPointerException here, and a new converter per call keeps its
        // category field from carrying over between calls.
        val model = converter.getArCoreTemplateModel(json!!)

        val pageModel = AtomicArCorePageModel(
            model,
            response.atomicArCoreTemplatePage?.pageType,
            response.atomicArCoreTemplatePage?.template,
            response.atomicArCoreTemplatePage?.screenHeading,
            response.atomicArCoreTemplatePage?.presentationStyle,
            response.atomicArCoreTemplatePage?.analyticsData,
            response.atomicArCoreTemplatePage?.isCache
        )
        // The cast to R is unchecked, so a caller expecting another response type fails where it
        // uses the result.
        return AtomicArCoreTemplateModel(pageModel, BusinessErrorConverter.toModel(response.responseInfo)) as R
    }
}
