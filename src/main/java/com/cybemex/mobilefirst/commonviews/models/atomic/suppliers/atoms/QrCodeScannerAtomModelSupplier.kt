/*
 * Reads a QR code scanner atom's JSON object into its transfer class with Gson and returns what
 * the converter makes of it.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.QrCodeScannerAtomConverter
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.QrCodeScannerAtom

class QrCodeScannerAtomModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {

    /**
     * Unlike the other suppliers here, this one keeps BaseModel as its return type, so callers get
     * no concrete model type without a cast.
     */
    override fun get(moleculeObject: JsonObject): BaseModel {
        return QrCodeScannerAtomConverter().convert(Gson().fromJson(moleculeObject, QrCodeScannerAtom::class.java))

    }
}
