/*
 * Converts a navigation select-all label button's JSON object into its atom model. Gson binds the
 * object to the transfer class, and the matching converter builds the model from it.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.NavigationSelectAllLabelButtonAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.NavigationSelectAllLabelButtonAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.NavigationSelectAllLabelButtonAtom

class NavigationSelectAllLabelButtonAtomModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * Each call uses a new Gson and a new converter, so calls share no parser or converter state.
     */
    override fun get(moleculeObject: JsonObject): NavigationSelectAllLabelButtonAtomModel {
        return NavigationSelectAllLabelButtonAtomConverter().convert(Gson().fromJson(moleculeObject, NavigationSelectAllLabelButtonAtom::class.java))
    }
}
