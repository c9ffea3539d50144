/*
 * Yields a ChatSupportBarMoleculeModel for MoleculeModelFactory: Gson first binds the molecule
 * JSON to a ChatSupportBarMolecule object, and ChatSupportBarMoleculeConverter then maps that
 * object to the model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ChatSupportBarMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ChatSupportBarMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ChatSupportBarMolecule

class ChatSupportBarMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel>{

    /**
     * Binding and conversion run in one expression, so a Gson binding error aborts the call before
     * the converter is reached.
     */
    override fun get(moleculeObject: JsonObject): ChatSupportBarMoleculeModel {
        return ChatSupportBarMoleculeConverter().convert(Gson().fromJson(moleculeObject, ChatSupportBarMolecule::class.java))
    }
}
