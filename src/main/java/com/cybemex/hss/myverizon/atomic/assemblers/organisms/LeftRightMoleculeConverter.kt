/*
 * Builds a LeftRightMoleculeModel from a JSON object, converting each of the optional
 * "leftMolecule" and "rightMolecule" entries with getMoleculeDirect and copying the molecule name
 * and common properties.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.models.molecules.LeftRightMoleculeModel

open class LeftRightMoleculeConverter {
    private val utilConverter = DynamicMoleculeConverterUtil()

    fun getLeftRightMoleculeModel(moleculeObject: JsonObject): LeftRightMoleculeModel {
        return LeftRightMoleculeModel().apply {
            // A missing side is simply not set, so the model keeps its own value for it.
            if (moleculeObject.has("leftMolecule")) {
                this.leftMolecule = utilConverter.getMoleculeDirect(moleculeObject.getAsJsonObject("leftMolecule"))
            }
            if (moleculeObject.has("rightMolecule")) {
                this.rightMolecule = utilConverter.getMoleculeDirect(moleculeObject.getAsJsonObject("rightMolecule"))
            }
            moleculeName = utilConverter.getMoleculeName(moleculeObject)
            commonPropModel = utilConverter.getCommonPropModel(moleculeObject)
        }
    }
}
