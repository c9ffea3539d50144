/*
 * Produces a CircleProgressBarAtomModel, an atom model, from molecule JSON. Gson binds the JSON to
 * the CircleProgressBarAtom transfer object, which is then passed to
 * CircleProgressBarAtomConverter, the same two-step path the other suppliers here use.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms.CircleProgressBarAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircleProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.CircleProgressBarAtom

/*
* Creates the circle progress bar model from the molecule JSON.
* */
class ModuleMoleculeModelSupplier: MoleculeModelFactory.ModelSupplier<BaseModel> {
    override fun get(moleculeObject: JsonObject): CircleProgressBarAtomModel? {
        val converter = CircleProgressBarAtomConverter()
        // moleculeTO holds the parsed transfer object; Gson leaves fields without a matching JSON
        // key unset.
        val moleculeTO = Gson().fromJson(moleculeObject, CircleProgressBarAtom::class.java)
        return converter.convert(moleculeTO)
    }

    /**
     * Requests made with a transfer object fall through to the interface's default get.
     */
    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
