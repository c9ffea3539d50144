/*
 * Builds a numbered-list model from a transfer object together with its raw JSON: the base
 * converter fills the shared fields, then each entry of the JSON "list" array is turned into a
 * molecule model by DynamicMoleculeConverterUtil. Subclasses reuse getModel(jsonObject,
 * transferObject) and override getModel() and convert to supply their own model type.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.NumberedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NumberedListMolecule

open class NumberedListMoleculeConverter<T : NumberedListMolecule, M : NumberedListMoleculeModel> : BaseAtomicConverter<T, M>() {

    private val converterUtil: DynamicMoleculeConverterUtil =
        DynamicMoleculeConverterUtil()

    protected val utilConverter: DynamicMoleculeConverterUtil
        get() = converterUtil

    override fun getModel(): M {
        // Unchecked cast, so a subclass whose M is a narrower model type must override this, as
        // UnOrderedListMoleculeConverter does.
        return NumberedListMoleculeModel() as M
    }

    open fun getModel(jsonObject: JsonObject, transferObject: T?): M {
        val model = convert(transferObject) as NumberedListMoleculeModel
        if (jsonObject.has("list")) {
            val jsonArray = jsonObject.getAsJsonArray("list")
            val list = mutableListOf<BaseModel>()
            val length = jsonArray.size()
            for (i in 0 until length) {
                // Entries the helper cannot turn into a model come back null and are dropped, so
                // the list can be shorter than the JSON array; each entry must be a JSON object or
                // asJsonObject throws.
                val subObject = converterUtil.getMoleculeDirect(jsonArray.get(i).asJsonObject)
                if (subObject != null) {
                    list.add(subObject)
                }
            }
            // Without a "list" key, the model's list is left as convert produced it.
            model.list = list
        }
        // Set after convert, and null when transferObject is null.
        model.numberColor = transferObject?.numberColor
        return model as M
    }

}
