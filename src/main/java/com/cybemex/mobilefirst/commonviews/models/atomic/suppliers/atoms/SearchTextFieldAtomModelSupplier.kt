/*
 * Gives the molecule factory a search text field atom model. Gson maps the JSON object onto the
 * transfer class, and the converter builds the model from it.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.SearchTextFieldAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.SearchTextFieldAtom

class SearchTextFieldAtomModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    /**
     * A key whose JSON value has the wrong type makes Gson throw, so malformed input fails here
     * rather than in the converter.
     */
    override fun get(moleculeObject: JsonObject): SearchTextFieldAtomModel {
        return SearchTextFieldAtomConverter().convert(Gson().fromJson(moleculeObject, SearchTextFieldAtom::class.java))
    }
}
