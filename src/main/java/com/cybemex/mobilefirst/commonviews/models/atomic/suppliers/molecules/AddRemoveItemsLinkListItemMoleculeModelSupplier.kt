/*
 * Turns one molecule JSON object into an AddRemoveItemsLinkListItemMoleculeModel for
 * MoleculeModelFactory by handing the raw JsonObject straight to its converter, with no Gson
 * binding step in between.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.AddRemoveItemsLinkListItemMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.AddRemoveItemsLinkListItemMoleculeModel

class AddRemoveItemsLinkListItemMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * Declared nullable, so a caller holding this type must handle a null result; a new converter
     * is built on each call, so no state carries over between molecules.
     */
    override fun get(moleculeObject: JsonObject): AddRemoveItemsLinkListItemMoleculeModel? =
        AddRemoveItemsLinkListItemMoleculeConverter().getAddRemoveItemsLinkListItemMoleculeModel(moleculeObject)
}
