/*
 * Builds a barcode atom model from a JSON object by binding it with Gson to the transfer class and
 * handing that to the converter.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.BarcodeAtomConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.BarcodeAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.BarcodeAtom

class BarcodeAtomModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * Gson ignores JSON keys the transfer class lacks and leaves fields for absent keys unset. A
     * value of the wrong type makes it throw.
     */
    override fun get(moleculeObject: JsonObject): BarcodeAtomModel {
        return BarcodeAtomConverter().convert(Gson().fromJson(moleculeObject, BarcodeAtom::class.java))
    }
}
