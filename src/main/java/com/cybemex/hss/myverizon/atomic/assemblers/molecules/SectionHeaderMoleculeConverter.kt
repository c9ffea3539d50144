/*
 * Builds a SectionHeaderMoleculeModel from raw JSON by parsing it with Gson and converting it
 * through the header base converter. The nested molecule is resolved separately by the inherited
 * utilConverter, and then a default background is filled in.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.models.molecules.SectionHeaderMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.SectionHeaderMolecule

class SectionHeaderMoleculeConverter: HeaderBaseMoleculeConverter<SectionHeaderMolecule, SectionHeaderMoleculeModel>()
{
    override fun getModel(): SectionHeaderMoleculeModel
    {
        return SectionHeaderMoleculeModel()
    }

    fun getSectionHeaderModel(jsonObject: JsonObject): SectionHeaderMoleculeModel{
        val model = convert(Gson().fromJson(jsonObject, SectionHeaderMolecule::class.java))
        model.molecule = utilConverter.getMolecule(jsonObject)
        // A header whose JSON gives no background colour ends up "white"; a colour given in the
        // JSON is kept.
        if (model.commonPropModel.backgroundColor == null)
        {
            model.commonPropModel.backgroundColor = "white"
        }
        return model
    }
}
