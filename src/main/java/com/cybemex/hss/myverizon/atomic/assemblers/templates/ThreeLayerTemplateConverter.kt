/*
 * Converts a response into a ThreeLayerTemplateModel with separate header, middle and footer
 * molecules. The JSON is deserialized into a ThreeLayerTemplate and converted. The form rules and
 * the three molecules are then parsed from the raw string, and behaviors are collected from them.
 * Unlike the stack template, the header and footer are stored as parsed, with no delegate
 * wrapping.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.google.gson.Gson
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerTemplateModel
import com.cybemex.hss.myverizon.atomic.net.tos.templates.ThreeLayerTemplate

open class ThreeLayerTemplateConverter : ThreeLayerStyleTemplateConverter<ThreeLayerTemplate, ThreeLayerTemplateModel>() {
    override fun getModel(): ThreeLayerTemplateModel {
        return ThreeLayerTemplateModel()
    }

    open fun getThreeLayerTemplateModel(jsonResponse: String): ThreeLayerTemplateModel {
        val jsonObject = dynamicConverter.getObject(jsonResponse, "", true)
        val responseJson = Gson().fromJson(jsonObject, ThreeLayerTemplate::class.java)
        val model = convert(responseJson)
        // Only the parsing steps sit in the try. A missing required field found there is rethrown
        // with the page type and template attached, each empty when null.
        try {
            model.formRuleModelList = parseFormRules(jsonResponse)
            model.middleMolecule = parseMiddle(jsonResponse)
            model.header = parseHeader(jsonResponse)
            model.footer = parseFooter(jsonResponse)
            addBehaviorsFromModels(model)
            return model
        } catch (missingFieldException: RequiredFieldMissingException) {
            missingFieldException.pageType = model.pageType ?: ""
            missingFieldException.template = model.template ?: ""
            throw missingFieldException
        }

    }

    /**
     * Returns null when the response has no middle object. The fill-middle converter reuses this
     * method.
     */
    protected fun parseMiddle(jsonResponse: String): BaseModel? {
        val middle = dynamicConverter.getObject(jsonResponse, "middle")
        return if (middle != null) dynamicConverter.getMoleculeDirect(middle) else null
    }
}
