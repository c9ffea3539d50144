/*
 * Turns a JSON object with optional "leftMolecule" and "rightMolecule" entries into a horizontal
 * StackModel. getHorizontalMolecule builds one delegate per side. getHorizontalMoleculeList first
 * finds the "horizontalMolecule" object in a response and then adds that object's common
 * properties.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.Orientation
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel

open class HorizontalMoleculeConverter {
    private val utilConverter = DynamicMoleculeConverterUtil()

    fun getHorizontalMolecule(jsonObject: JsonObject): StackModel {
        return StackModel().apply {
            val delegates = mutableListOf<DelegateModel>()
            // Left is added before right, so delegate order follows screen order; each side takes
            // 50 percent and is aligned to its own edge. If only one side exists, the list holds
            // that single delegate, still at 50 percent.
            if (jsonObject.has("leftMolecule")) {
                val leftMolecule = jsonObject.get("leftMolecule").asJsonObject
                DelegateModel().apply {
                    this.molecule = utilConverter.getMoleculeDirect(leftMolecule)
                    this.commonPropModel.horizontalAlignment = Alignment.LEADING
                    this.percent = FIFTY_PERCENT
                }.also { delegates.add(it) }
            }
            if (jsonObject.has("rightMolecule")) {
                DelegateModel().apply {
                    val rightMolecule = jsonObject.get("rightMolecule").asJsonObject
                    this.molecule = utilConverter.getMoleculeDirect(rightMolecule)
                    this.commonPropModel.horizontalAlignment = Alignment.TRAILING
                    this.percent = FIFTY_PERCENT
                }.also { delegates.add(it) }
            }
            this@apply.molecules = delegates
            this@apply.axis = Orientation.HORIZONTAL
        }
    }

    fun getHorizontalMoleculeList(jsonResponse: String): StackModel? {
        utilConverter.getObject(jsonResponse, "horizontalMolecule")?.let {
            val horizontalMolecule = getHorizontalMolecule(it)
            // This replaces the StackModel's common properties wholesale and, unlike the header,
            // footer and list converters, applies no margin defaulting.
            horizontalMolecule.commonPropModel = utilConverter.getCommonPropModel(it)
            return horizontalMolecule
        }
        return null
    }

    companion object {
        const val FIFTY_PERCENT = 50
    }
}
