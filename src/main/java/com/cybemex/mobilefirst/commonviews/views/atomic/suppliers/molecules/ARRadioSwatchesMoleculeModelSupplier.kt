/*
 * Turns molecule JSON into an ARRadioSwatchesMoleculeModel in two steps: Gson first maps the
 * JsonObject onto the ARRadioSwatchesMolecule transfer object, then
 * ARRadioSwatchesMoleculeConverter builds the model from that object. The transfer-object overload
 * adds nothing of its own and passes straight through to the interface's inherited behaviour.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ARRadioSwatchesMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ARRadioSwatchesMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ARRadioSwatchesMolecule

class ARRadioSwatchesMoleculeModelSupplier :MoleculeModelFactory.ModelSupplier<BaseModel>{
    override fun get(transferObject: BaseTransferObject): BaseModel? {
        // This overload only delegates to the inherited implementation of
        // MoleculeModelFactory.ModelSupplier, so no conversion for this molecule takes place here.
        return super.get(transferObject)
    }
    override fun get(moleculeObject: JsonObject): ARRadioSwatchesMoleculeModel {
        // A new Gson instance and a new converter are created on every call, and no state is
        // shared between calls.
        return ARRadioSwatchesMoleculeConverter().convert(Gson().fromJson(moleculeObject, ARRadioSwatchesMolecule::class.java))
    }
}
