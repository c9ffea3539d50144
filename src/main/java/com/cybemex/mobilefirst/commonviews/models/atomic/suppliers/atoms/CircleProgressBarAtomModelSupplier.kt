/*
 * Supplies the model for a circle progress bar atom. Gson binds the JSON object to the transfer
 * class, and the converter maps that to the model returned.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.CircleProgressBarAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircleProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.CircleProgressBarAtom

class CircleProgressBarAtomModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * A fresh Gson and converter are made on every call, so the supplier holds no state and calls
     * need no particular order.
     */
    override fun get(moleculeObject: JsonObject): CircleProgressBarAtomModel {
        return CircleProgressBarAtomConverter().convert(Gson().fromJson(moleculeObject, CircleProgressBarAtom::class.java))
    }
}
