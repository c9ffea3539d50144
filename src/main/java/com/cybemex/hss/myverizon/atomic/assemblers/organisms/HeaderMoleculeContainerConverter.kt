/*
 * Builds a HeaderMoleculeContainerModel from the "header" object of a JSON response, or from a
 * given object, filling its molecule, line, molecule name and common properties through
 * DynamicMoleculeConverterUtil.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeContainerModel

open class HeaderMoleculeContainerConverter {

    private val utilConverter = DynamicMoleculeConverterUtil()

    fun getHeader(jsonResponse: String): HeaderMoleculeContainerModel? {
        // Null is returned when the response holds no "header" object.
        utilConverter.getObject(jsonResponse, "header")?.let {
            return getHeaderModel(it)
        }
        return null
    }

    fun getHeaderModel(headerMoleculeObject: JsonObject): HeaderMoleculeContainerModel {

        return HeaderMoleculeContainerModel().apply {
            this.molecule = utilConverter.getMolecule(headerMoleculeObject)
            this.lineAtomModel = utilConverter.getLine(headerMoleculeObject)
            this.moleculeName = utilConverter.getMoleculeName(headerMoleculeObject)
            val commonPropModel = utilConverter.getCommonPropModel(headerMoleculeObject)
            // Only an explicit false margin is kept; null becomes true, so a header gets both
            // margins by default.
            if (commonPropModel.useVerticalMargins != false) {
                commonPropModel.useVerticalMargins = true
            }
            if (commonPropModel.useHorizontalMargins != false) {
                commonPropModel.useHorizontalMargins = true
            }
            this.commonPropModel = commonPropModel
        }
    }
}
