/*
 * Converts PresaleDetailsList molecule JSON into a PresaleDetailsListMoleculeModel. Gson binds the
 * JSON to the PresaleDetailsListMolecule transfer object, and PresaleDetailsListMoleculeConverter
 * builds the model; the transfer-object overload is delegated to the interface default.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.PresaleDetailsListMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.PresaleDetailsListMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.PresaleDetailsListMolecule

class PresaleDetailsListMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * Covariant override: the result is typed as the concrete model and can still be used wherever
     * BaseModel? is expected.
     */
    override fun get(moleculeObject: JsonObject): PresaleDetailsListMoleculeModel? {
        // A new converter and Gson on each call keep the supplier free of state between calls.
        return PresaleDetailsListMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                PresaleDetailsListMolecule::class.java
            )
        )

    }

    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
