/*
 * Gson binds the molecule JSON to a CircularProgressBarAtom transfer object, and
 * CircleBarMoleculeConverter maps it to a CircularProgressBarAtomModel that MoleculeModelFactory
 * receives as a BaseModel.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.CircleBarMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.CircularProgressBarAtom

class CircleBarMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    /**
     * Whatever the JSON holds, the result is the atom model type; keys that Gson cannot match to
     * CircularProgressBarAtom fields are ignored.
     */
    override fun get(moleculeObject: JsonObject): CircularProgressBarAtomModel {
        return CircleBarMoleculeConverter().convert(Gson().fromJson(moleculeObject, CircularProgressBarAtom::class.java))
    }
}
