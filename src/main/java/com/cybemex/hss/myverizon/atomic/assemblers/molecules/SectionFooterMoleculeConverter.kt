/*
 * Turns a section footer JSON object into a SectionFooterMoleculeModel. Gson maps the JSON onto
 * the SectionFooterMolecule transfer object, and the inherited convert builds the model. The
 * nested molecule is then resolved separately from the same raw JSON.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.molecules.SectionFooterMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.SectionFooterMolecule

class SectionFooterMoleculeConverter: BaseAtomicConverter<SectionFooterMolecule, SectionFooterMoleculeModel>()
{

    override fun getModel(): SectionFooterMoleculeModel
    {
        return SectionFooterMoleculeModel()
    }

    fun getSectionFooterModel(jsonObject: JsonObject): SectionFooterMoleculeModel{
        val util = DynamicMoleculeConverterUtil()
        val model = convert(Gson().fromJson(jsonObject, SectionFooterMolecule::class.java))
        // This is assigned after convert, so it replaces any molecule that convert may have set.
        model.molecule = util.getMolecule(jsonObject)
        return model
    }
}
