/*
 * Builds a ListHowToPointMoleculeModel for MoleculeModelFactory: Gson binds the molecule JSON to a
 * ListHowToPointMolecule, and ListHowToPointMoleculeConverter maps that object to the model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ListHowToPointMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListHowToPointMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListHowToPointMolecule

class ListHowToPointMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    /**
     * The narrower return type overrides the BaseModel one; binding and mapping run in one
     * expression, so a Gson error stops the call before conversion.
     */
    override fun get(moleculeObject: JsonObject): ListHowToPointMoleculeModel {
        return ListHowToPointMoleculeConverter().convert(Gson().fromJson(moleculeObject, ListHowToPointMolecule::class.java))
    }
}
