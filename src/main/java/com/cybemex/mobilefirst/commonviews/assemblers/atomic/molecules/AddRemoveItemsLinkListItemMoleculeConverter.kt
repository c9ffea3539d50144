/*
 * Converts an add/remove link list item, either from a parsed transfer object through convert or
 * straight from JSON through getAddRemoveItemsLinkListItemMoleculeModel. convert builds the link
 * label and copies the add and remove titles. The JSON path first runs convert on a Gson-parsed
 * copy, then attaches any nested molecules from DynamicMoleculeConverterUtil with horizontal and
 * vertical margins switched on by default.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.AddRemoveItemsLinkListItemMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.AddRemoveItemsLinkListItemMolecule

open class AddRemoveItemsLinkListItemMoleculeConverter : BaseAtomicConverter<AddRemoveItemsLinkListItemMolecule, AddRemoveItemsLinkListItemMoleculeModel>() {

    /**
     * One instance is created per converter and reused by every JSON call on it.
     */
    private val dynamicMoleculeConverterUtil = DynamicMoleculeConverterUtil()
    override fun convert(transferObject: AddRemoveItemsLinkListItemMolecule?): AddRemoveItemsLinkListItemMoleculeModel {
        val molecule = super.convert(transferObject)
        transferObject?.let {
            molecule.label = LinkAtomConverter().convert(it.label)
            // This check reads the addTitle from the transfer object, which is also assigned to
            // the model two lines below.
            if(!it.addTitle.isNullOrEmpty()){
                // A non-empty addTitle replaces the converted link's text; if the label converted
                // to null, the safe call skips the assignment.
                molecule.label?.text = it.addTitle
            }
            molecule.addTitle = it.addTitle
            molecule.removeTitle = it.removeTitle
        }
        return molecule
    }

    fun getAddRemoveItemsLinkListItemMoleculeModel(jsonObject: JsonObject): AddRemoveItemsLinkListItemMoleculeModel? {

        val model = convert(Gson().fromJson(
                jsonObject,
                AddRemoveItemsLinkListItemMolecule::class.java))
        // Without a "molecules" key, the model's molecules stay as convert left them.
        if (jsonObject.has("molecules")) {
            val list = dynamicMoleculeConverterUtil.getList(jsonObject)
            list?.let {
                // Margins are switched on unless explicitly disabled
                for (index in list.indices) {
                    // Only an explicit false survives: null or true both end up true, so a child
                    // with useHorizontalMargins unset gets margins.
                    if (it[index].commonPropModel.useHorizontalMargins != false) {
                        it[index].commonPropModel.useHorizontalMargins = true
                    }
                    if (it[index].commonPropModel.useVerticalMargins != false) {
                        it[index].commonPropModel.useVerticalMargins = true
                    }
                }
            }
            // If getList returns null, molecules is set to null.
            model?.molecules = list
        }
        return model
    }

    override fun getModel(): AddRemoveItemsLinkListItemMoleculeModel {
        return AddRemoveItemsLinkListItemMoleculeModel()
    }


}
