/*
 * Parses a fill-middle three-layer page by following the same steps as its parent converter with
 * its own model and transfer types. It deserializes the response into a
 * ThreeLayerFillMiddleTemplate and converts it. It then fills the form rules, middle, header and
 * footer from the raw JSON and collects behaviors last.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.google.gson.Gson
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerFillMiddleTemplateModel
import com.cybemex.hss.myverizon.atomic.net.tos.templates.ThreeLayerFillMiddleTemplate

open class ThreeLayerFillMiddleTemplateConverter :
    ThreeLayerTemplateConverter() {
    override fun getModel(): ThreeLayerFillMiddleTemplateModel {
        return ThreeLayerFillMiddleTemplateModel()
    }

    open fun getThreeLayerFillMiddleTemplateModel(jsonResponse: String): ThreeLayerFillMiddleTemplateModel {
        val jsonObject = dynamicConverter.getObject(jsonResponse, "", true)
        val responseJson = Gson().fromJson(
            jsonObject,
            ThreeLayerFillMiddleTemplate::class.java
        )
        // The cast holds only when convert returns the object built by getModel above, which is a
        // ThreeLayerFillMiddleTemplateModel.
        val model = convert(responseJson) as ThreeLayerFillMiddleTemplateModel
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
}
