/*
 * Produces a ListTPLineMoleculeModel from molecule JSON by deserializing it with Gson into
 * ListTPLineMolecule and handing that to ListTPLineMoleculeConverter. The class plugs into
 * MoleculeModelFactory as a ModelSupplier of BaseModel.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ListTPLineMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListTPLineMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListTPLineMolecule

class ListTPLineMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {

    override fun get(moleculeObject: JsonObject):
            ListTPLineMoleculeModel? {

        // Binding goes by field name, so the JSON must use the transfer object's field names;
        // unmatched keys are ignored rather than reported.
        return ListTPLineMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                ListTPLineMolecule::class.java
            )
        )

    }

    /**
     * Adds nothing to the default and is kept as an explicit override.
     */
    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
