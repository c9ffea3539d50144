/*
 * Builds a FooterMoleculeContainerModel from the "footer" object of a JSON response, or from a
 * given object, taking its molecule, molecule name and common properties through
 * DynamicMoleculeConverterUtil.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeContainerModel

open class FooterMoleculeContainerConverter {

    private val utilConverter = DynamicMoleculeConverterUtil()

    fun getFooter(jsonResponse: String): FooterMoleculeContainerModel? {
        // Returns null when the response has no "footer" object.
        utilConverter.getObject(jsonResponse, "footer")?.let {
            return getFooterModel(it)
        }
        return null
    }

    fun getFooterModel(moleculeObject: JsonObject): FooterMoleculeContainerModel {

        return FooterMoleculeContainerModel().apply {
            this.molecule = utilConverter.getMolecule(moleculeObject)
            this.moleculeName = utilConverter.getMoleculeName(moleculeObject)
            val commonPropModel = utilConverter.getCommonPropModel(moleculeObject)
            // Both margins end up true unless the JSON explicitly sets them to false; for example,
            // a null value becomes true.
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
