/*
 * Builds a CornerLabelsMoleculeModel from JSON. Gson deserializes the raw object into the transfer
 * object, and convert turns each of the four corner labels into a label model. The central
 * molecule is then added from the same JSON through DynamicMoleculeConverterUtil.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CornerLabelsMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CornerLabelsMolecule

open class CornerLabelsMoleculeConverter :
    BaseAtomicConverter<CornerLabelsMolecule, CornerLabelsMoleculeModel>() {
    override fun getModel(): CornerLabelsMoleculeModel = CornerLabelsMoleculeModel()

    private val utilConverter = DynamicMoleculeConverterUtil()

    override fun convert(transferObject: CornerLabelsMolecule?): CornerLabelsMoleculeModel {
        val atomModel = super.convert(transferObject)
        transferObject?.let {
            atomModel.topLeftLabel = LabelAtomConverter().convert(it.topLeftLabel)
            atomModel.topRightLabel = LabelAtomConverter().convert(it.topRightlabel)
            atomModel.bottomLeftLabel = LabelAtomConverter().convert(it.bottomLeftLabel)
            atomModel.bottomRightLabel = LabelAtomConverter().convert(it.bottomRightLabel)
        }
        return atomModel
    }

    fun getCornerLabels(jsonResponse: String): CornerLabelsMoleculeModel? {
        // The string overload looks up the "cornerLabels" object in the response and returns null
        // when getObject finds none.
        utilConverter.getObject(jsonResponse, "cornerLabels")?.let {
            return getCornerLabels(it)
        }
        return null
    }

    /**
     * The labels come from the typed deserialization and the molecule comes from the raw
     * JsonObject, so both are read from the same input.
     */
    fun getCornerLabels(jsonObject: JsonObject): CornerLabelsMoleculeModel {
        return convert(
            Gson().fromJson(
                jsonObject,
                CornerLabelsMolecule::class.java
            )
        ).apply {
            BaseModel()
            this.molecule = utilConverter.getMolecule(jsonObject)
        }
    }
}
