/*
 * Maps a circular progress bar atom's JSON to its model through the circular transfer class and
 * converter. These are separate types from the circle progress bar ones.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.CircularProgressBarAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.CircularProgressBarAtom

class CircularProgressBarAtomModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * If the JSON does not fit the shape of the transfer class, Gson throws here before the
     * converter runs.
     */
    override fun get(moleculeObject: JsonObject): CircularProgressBarAtomModel {
        return CircularProgressBarAtomConverter().convert(Gson().fromJson(moleculeObject, CircularProgressBarAtom::class.java))
    }
}
