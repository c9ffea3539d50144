/*
 * Converts background-image container molecules, either from a transfer object through convert or
 * directly from JSON through getContainerModel. The type parameters let subclasses reuse this flow
 * for more specific container types.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.BgImageContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.BgImageContainerMolecule

/**
 * Converter for BgImageContainerMoleculeModel
 */
open class BgImageContainerMoleculeConverter<T : BgImageContainerMolecule, U:BgImageContainerMoleculeModel>
    : ContainerMoleculeConverter<T, U>() {

    override fun getModel(): U {
        // The cast is unchecked. A subclass with a more specific model type overrides this method,
        // as the video converter does.
        return BgImageContainerMoleculeModel() as U
    }

    override fun convert(transferObject: T?): U {
        val model = super.convert(transferObject)
        transferObject?.apply {
            model.image= ImageAtomConverter().convert(image)
        }
        return model
    }

    /**
     * Gson parses the JSON into the transfer object and convert fills the model. The inner
     * molecule is then built separately from the same JSON through utilConverter.
     */
    override fun getContainerModel(jsonObject: JsonObject): U {
        val molecule = Gson().fromJson(jsonObject, BgImageContainerMolecule::class.java) as T
        val data = convert(molecule as T?)
        data.molecule = utilConverter.getMolecule(jsonObject)
        return data
    }

}
