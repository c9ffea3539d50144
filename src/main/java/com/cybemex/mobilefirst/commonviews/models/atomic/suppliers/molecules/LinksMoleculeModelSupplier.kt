/*
 * Turns a links molecule into a LinksMoleculeModel for MoleculeModelFactory: Gson binds the JSON
 * to LinksMolecule, then LinksMoleculeConverter maps that object to the model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.LinksMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LinksMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.LinksMolecule

class LinksMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    /**
     * A fresh Gson and converter on each call keep conversions independent, and any Gson binding
     * error propagates to the factory caller.
     */
    override fun get(moleculeObject: JsonObject): LinksMoleculeModel {
        return LinksMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                LinksMolecule::class.java
            )
        )
    }
}
