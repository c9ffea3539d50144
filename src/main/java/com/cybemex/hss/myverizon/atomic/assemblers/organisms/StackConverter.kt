/*
 * Extracts the "stack" object from a JSON response and hands it to DynamicMoleculeConverterUtil to
 * build a StackModel, returning null when no stack object is found.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel

open class StackConverter {
    private val converterUtil = DynamicMoleculeConverterUtil()

    fun getStackModel(jsonResponse: String): StackModel? {
        val stackJsonObject = converterUtil.getObject(jsonResponse, "stack")
        return stackJsonObject?.let { getStackItemList(it) }
    }

    fun getStackItemList(stackObject: JsonObject): StackModel =
        converterUtil.getStackModel(stackObject)
}
