/*
 * Builds a drop-down list item model whose dropdown comes from the typed transfer object and whose
 * rows come from the raw JSON. getDropDownListItemModel deserializes the object with Gson, runs
 * convert to fill the dropdown through DropDownAtomConverter, and then reads "molecules" as groups
 * of list items.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DropDownAtom
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.DropDownAtomConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.DropDownListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ListItemModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.DropDownListItemMolecule

open class DropDownListItemMoleculeConverter :
    BaseAtomicConverter<DropDownListItemMolecule, DropDownListItemMoleculeModel>() {
    override fun getModel(): DropDownListItemMoleculeModel = DropDownListItemMoleculeModel()

    private val utilConverter = DynamicMoleculeConverterUtil()

    override fun convert(transferObject: DropDownListItemMolecule?): DropDownListItemMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.dropDown = DropDownAtomConverter<DropDownAtom, DropDownAtomModel>().convert(it.dropDown)
        }
        return model
    }

    fun getDropDownListItemModel(jsonObject: JsonObject): DropDownListItemMoleculeModel {
        return with (convert(Gson().fromJson(jsonObject, DropDownListItemMolecule::class.java))) {
            // Without "molecules", the model is returned with only what convert set.
            if (jsonObject.has("molecules")) {
                // Each element of "molecules" must itself be an array, and every inner array
                // becomes one inner list, so [[a, b], [c]] yields two lists of sizes 2 and 1. An
                // element that is not an array makes Gson's asJsonArray throw
                // IllegalStateException.
                val metaArray = jsonObject["molecules"].asJsonArray
                val list = ArrayList<ArrayList<ListItemModel>>()
                metaArray.forEach { itArray ->
                    val dataList = ArrayList<ListItemModel>()
                    itArray.asJsonArray.forEach {
                        val delegateModel: ListItemModel = utilConverter.getDelegateModel(it.asJsonObject)
                        // Margins default to true unless the JSON sets them to false.
                        if (delegateModel.commonPropModel.useHorizontalMargins != false) {
                            delegateModel.commonPropModel.useHorizontalMargins = true
                        }
                        if (delegateModel.commonPropModel.useVerticalMargins != false) {
                            delegateModel.commonPropModel.useVerticalMargins = true
                        }
                        // Every row's moleculeName is overwritten with "dropdown_list_item",
                        // whatever name the JSON gave it.
                        delegateModel.moleculeName = "dropdown_list_item"
                        dataList.add(delegateModel)
                    }
                    list.add(dataList)
                }
                this.molecules = list
            }
            this
        }
    }
}
