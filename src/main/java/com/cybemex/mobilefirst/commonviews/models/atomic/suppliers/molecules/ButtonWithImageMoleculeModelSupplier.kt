/*
 * Supplies the button model to MoleculeModelFactory by letting Gson bind the molecule JSON to
 * ButtonWithImageTextMolecule and passing that object to ButtonWithImageTextMoleculeConverter.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ButtonWithImageTextMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ButtonWithImageTextModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ButtonWithImageTextMolecule

class ButtonWithImageMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    /**
     * Narrows the return type from BaseModel to ButtonWithImageTextModel, which Kotlin allows for
     * an override, so callers that hold this supplier directly get the concrete type without a
     * cast.
     */
    override fun get(moleculeObject: JsonObject): ButtonWithImageTextModel {
        return ButtonWithImageTextMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                ButtonWithImageTextMolecule::class.java
            )
        )
    }
}
