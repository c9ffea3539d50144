/*
 * Parses a JSON string into an InstoreARViewResponse and copies its page fields into an
 * InstoreARViewModel, which is returned cast to the caller's requested response type. Every page
 * field is read through a safe call, so when the page is absent the model gets null values.
 */
package com.cybemex.mobilefirst.inStore.assemblers

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.inStore.model.Ar.InstoreARViewModel
import com.cybemex.mobilefirst.inStore.net.response.InstoreARViewResponse
import unnamed.JsonHelper

class InstoreARViewConverter : Converter {
    override fun <R : BaseResponse?> convert(rs: String): R {
        val response = JsonHelper.deserializeObject(InstoreARViewResponse::class.java, rs)
        val arViewPage = response.page
        val model = InstoreARViewModel(arViewPage?.pageType, arViewPage?.screenHeading)
        // The labels arrive as one comma-separated string and are split without trimming, so
        // "chair, lamp" gives ["chair", " lamp"].
        model.arModelLabels = arViewPage?.arModelLabels?.let { extractLabels(it) }
        // Only the "PrimaryButton" entry of the button map becomes the model's action.
        model.action = SetupActionConverter.toModel(arViewPage?.buttonMap?.get("PrimaryButton") as ButtonAction?)
        model.analyticsData = arViewPage?.analyticsData
        return model as R
    }

    private fun extractLabels(extractLabels: String) : List<String> {
        return extractLabels.split(",")
    }
}
