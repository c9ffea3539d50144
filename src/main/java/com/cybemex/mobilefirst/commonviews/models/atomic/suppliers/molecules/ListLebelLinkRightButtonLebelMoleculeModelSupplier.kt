/*
 * Turns the JSON of one ListLebelLinkRightButtonLebel molecule into its model in two steps. Gson
 * binds the JsonObject onto the ListLebelLinkRightButtonLebelMolecule transfer object, then
 * ListLebelLinkRightButtonLebelMoleculeConverter maps that object to the model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ListLebelLinkRightButtonLebelMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListLebelLinkRightButtonLebelMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListLebelLinkRightButtonLebelMolecule

class ListLebelLinkRightButtonLebelMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * The return type narrows the interface's BaseModel? to the concrete model, which Kotlin
     * allows for overrides, so callers holding this class need no cast.
     */
    override fun get(moleculeObject: JsonObject):
            ListLebelLinkRightButtonLebelMoleculeModel? {

        // Gson fills fields by name, so JSON keys with no matching field are dropped and fields
        // with no matching key are left unset before conversion.
        return ListLebelLinkRightButtonLebelMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                ListLebelLinkRightButtonLebelMolecule::class.java
            )
        )

    }

    /**
     * Calls the interface's default get unchanged; only the JSON path is specialized here.
     */
    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
