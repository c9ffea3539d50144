/*
 * Converts a header-with-image transfer object, and through the extra getModel overload it also
 * attaches a nested molecule read from raw JSON. The typed path converts only the image. The JSON
 * path runs that conversion first and then passes the object under the "molecule" key to
 * DynamicMoleculeConverterUtil.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderWithImageMolecule

open class HeaderWithImageMoleculeConverter :
    BaseAtomicConverter<HeaderWithImageMolecule, HeaderWithImageMoleculeModel>() {

    /**
     * One utility instance is created per converter and reused by each JSON-based call.
     */
    private val dynamicMoleculeConverterUtil = DynamicMoleculeConverterUtil()

    override fun getModel(): HeaderWithImageMoleculeModel {
        return HeaderWithImageMoleculeModel()
    }

    override fun convert(headerWithImageMolecule: HeaderWithImageMolecule?): HeaderWithImageMoleculeModel {
        val headerWithImageMoleculeModel = super.convert(headerWithImageMolecule)
        headerWithImageMolecule?.let {
            headerWithImageMoleculeModel.image = ImageAtomConverter().convert(it.image)
        }
        return headerWithImageMoleculeModel
    }

    /**
     * Callers that need the nested molecule must use this overload, because convert alone does not
     * set it.
     */
    fun getModel(
        jsonObject: JsonObject,
        headerWithImageMolecule: HeaderWithImageMolecule?
    ): HeaderWithImageMoleculeModel {
        val headerWithImageMoleculeModel = convert(headerWithImageMolecule)
        // Without a "molecule" key, the field stays as convert left it. getAsJsonObject throws if
        // the key holds something other than a JSON object.
        if (jsonObject.has("molecule")) {
            headerWithImageMoleculeModel.molecule = dynamicMoleculeConverterUtil.getMoleculeDirect(
                jsonObject.getAsJsonObject("molecule")
            )
        }
        return headerWithImageMoleculeModel
    }
}
