/*
 * Converts a molecule for MoleculeModelFactory: Gson binds the JSON to
 * ListDeviceRightVariableCaretMolecule, and ListDeviceRightVariableCaretMoleculeConverter maps
 * that object to a model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ListDeviceRightVariableCaretMoleculeConverter
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListDeviceRightVariableCaretMolecule

class ListDeviceRightVariableCaretMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * Unlike the other suppliers here, the return type stays BaseModel, so callers that use this
     * supplier directly must cast to reach the concrete model.
     */
    override fun get(moleculeObject: JsonObject): BaseModel {
        return ListDeviceRightVariableCaretMoleculeConverter()
            .convert(
            Gson().fromJson(
                moleculeObject,
                ListDeviceRightVariableCaretMolecule::class.java
            )
        )
    }
}
