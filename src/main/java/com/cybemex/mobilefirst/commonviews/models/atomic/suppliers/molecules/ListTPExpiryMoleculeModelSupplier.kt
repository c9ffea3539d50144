/*
 * Maps the JSON of a ListTPExpiry molecule to its model. Gson reads the JsonObject into a
 * ListTPExpiryMolecule transfer object, which ListTPExpiryMoleculeConverter converts; the
 * transfer-object overload is left to the interface default.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ListTPExpiryMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListTPExpiryMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListTPExpiryMolecule

class ListTPExpiryMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {

    override fun get(moleculeObject: JsonObject):
            ListTPExpiryMoleculeModel? {

        // A new converter and Gson are created on every call, so nothing is shared between calls;
        // the declared type admits a null result.
        return ListTPExpiryMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                ListTPExpiryMolecule::class.java
            )
        )

    }

    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
