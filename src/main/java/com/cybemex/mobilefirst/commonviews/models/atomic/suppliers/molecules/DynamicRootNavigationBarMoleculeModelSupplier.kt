/*
 * Returns a DynamicRootNavigationBarMoleculeModel to MoleculeModelFactory by passing the raw
 * molecule JsonObject to DynamicRootNavigationBarMoleculeConverter, which reads the JSON itself
 * instead of receiving a Gson-bound transfer object.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.DynamicRootNavigationBarMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.DynamicRootNavigationBarMoleculeModel

/**
 *   This Factory supplies a DynamicRootNavigationBarMoleculeModel built from the molecule JSON
 */
class DynamicRootNavigationBarMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * Declared non-null, unlike the add/remove-items supplier, so the factory gets either a model
     * or an exception, never null.
     */
    override fun get(moleculeObject: JsonObject): DynamicRootNavigationBarMoleculeModel {
        return DynamicRootNavigationBarMoleculeConverter().getDynamicRootNavigationBar(moleculeObject)
    }

}
