/*
 * Builds a TabsListItemMoleculeModel from molecule JSON by giving TabsListItemMoleculeConverter
 * both the raw JsonObject and the TabsListItemMolecule that Gson binds from it. The converter is
 * generic and is fixed here to that transfer object and model type.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.TabsListItemMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.TabsListItemMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.TabsListItemMolecule

class TabsListItemMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {

    override fun get(moleculeObject: JsonObject): TabsListItemMoleculeModel? {
        // The same JsonObject reaches getModel twice, once raw and once parsed, and the Gson
        // parsing finishes before the call is made.
        return TabsListItemMoleculeConverter<TabsListItemMolecule, TabsListItemMoleculeModel>().getModel(
            moleculeObject,
            Gson().fromJson(
                moleculeObject,
                TabsListItemMolecule::class.java
            )
        )

    }

    /**
     * Delegates unchanged to the interface's default get.
     */
    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
