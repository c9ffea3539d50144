/*
 * Produces the navigation notification button atom model that the molecule factory asks for. The
 * JSON object is read into the transfer class with Gson, and the converter turns that into the
 * model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.NavigationNotificationButtonAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.NavigationNotificationButtonAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.NavigationNotificationButtonAtom

class NavigationNotificationButtonAtomModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * Overriding with the concrete model type is allowed because it is a subtype of BaseModel, the
     * supplier's type argument.
     */
    override fun get(moleculeObject: JsonObject): NavigationNotificationButtonAtomModel {
        return NavigationNotificationButtonAtomConverter().convert(Gson().fromJson(moleculeObject, NavigationNotificationButtonAtom::class.java))
    }
}
