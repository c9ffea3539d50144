/*
 * Reads molecule JSON as a LabelAtom and converts it with LabelAtomConverter, both taken from the
 * atomic library. A PillLabel molecule therefore yields a plain LabelAtomModel and has no model
 * type of its own here.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class PillLabelMoleculeModelSupplier: MoleculeModelFactory.ModelSupplier<BaseModel> {
    override fun get(moleculeObject: JsonObject): LabelAtomModel? {
        val converter = LabelAtomConverter()
        // Gson maps the JsonObject onto LabelAtom by field name and skips unknown keys.
        val moleculeTO = Gson().fromJson(moleculeObject, LabelAtom::class.java)
        return converter.convert(moleculeTO)
    }

    /**
     * Defers to the interface default for transfer objects.
     */
    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
