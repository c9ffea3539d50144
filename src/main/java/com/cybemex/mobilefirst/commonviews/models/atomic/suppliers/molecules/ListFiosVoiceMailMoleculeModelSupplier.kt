/*
 * Produces a ListFiosVoiceMailMoleculeModel for MoleculeModelFactory: Gson binds the molecule JSON
 * to a ListFiosVoiceMailMolecule, and ListFiosVoicemailMoleculeConverter maps that object to the
 * model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ListFiosVoicemailMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListFiosVoiceMailMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListFiosVoiceMailMolecule

class ListFiosVoiceMailMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    /**
     * Each call creates its own Gson and converter; JSON keys without a matching field are skipped
     * by Gson, and a value of the wrong type throws.
     */
    override fun get(moleculeObject: JsonObject): ListFiosVoiceMailMoleculeModel {
        return ListFiosVoicemailMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                ListFiosVoiceMailMolecule::class.java
            )
        )
    }
}
