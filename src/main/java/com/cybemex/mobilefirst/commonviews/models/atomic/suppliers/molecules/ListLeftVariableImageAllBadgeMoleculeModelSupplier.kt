/*
 * Builds a ListLeftVariableImageAllBadgeMoleculeModel from molecule JSON. Gson first binds the
 * JsonObject to the ListLeftVariableImageAllBadgeMolecule transfer object, and
 * ListLeftVariableImageAllBadgeMoleculeConverter then turns that object into the model, which is
 * returned through the factory's ModelSupplier interface.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ListLeftVariableImageAllBadgeMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListLeftVariableImageAllBadgeMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListLeftVariableImageAllBadgeMolecule

class ListLeftVariableImageAllBadgeMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * Declared to return the concrete model type rather than BaseModel?, a covariant override, so
     * code using this class directly gets the specific type.
     */
    override fun get(moleculeObject: JsonObject):
            ListLeftVariableImageAllBadgeMoleculeModel? {

        return ListLeftVariableImageAllBadgeMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                ListLeftVariableImageAllBadgeMolecule::class.java
            )
        )

    }

    /**
     * Delegates to the interface's default transfer-object path without change.
     */
    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
