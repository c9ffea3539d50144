/*
 * Builds an AspectImageContainerMoleculeModel for MoleculeModelFactory in two steps: Gson binds
 * the molecule JSON to the AspectImageContainerMolecule transfer object, then
 * AspectImageContainerMoleculeConverter maps that object to the model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.AspectImageContainerMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.AspectImageContainerMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.AspectImageContainerMolecule

/**
 *   This Factory supplies a AspectImageContainerMoleculeModel after conversion from
 *   AspectImageContainerMolecule to AspectImageContainerMoleculeModel
 */
class AspectImageContainerMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {
    override fun get(moleculeObject: JsonObject): AspectImageContainerMoleculeModel {
        val gson: Gson = Gson()
        // Gson throws JsonSyntaxException when a JSON value cannot be bound to a field's type;
        // keys missing from the JSON are simply not assigned, and unknown keys are ignored.
        val dto = gson.fromJson(moleculeObject, AspectImageContainerMolecule::class.java)
        return AspectImageContainerMoleculeConverter().convert(dto)
    }

}
