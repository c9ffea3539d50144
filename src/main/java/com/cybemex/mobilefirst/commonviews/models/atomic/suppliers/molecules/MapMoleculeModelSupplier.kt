/*
 * Creates a MapMoleculeModel from molecule JSON in a single expression: Gson binds the JsonObject
 * to MapMolecule, and MapMoleculeConverter maps that to the model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.MapMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MapMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.MapMolecule

class MapMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    /**
     * Returns the concrete MapMoleculeModel type through a covariant override of the BaseModel?
     * signature.
     */
    override fun get(moleculeObject: JsonObject): MapMoleculeModel? {
        // Gson runs before the converter, so a field value of the wrong JSON type makes Gson
        // throw, and the converter is never reached.
        return MapMoleculeConverter().convert(Gson().fromJson(moleculeObject, MapMolecule::class.java))
    }

    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
