/*
 * Builds a tabs list item model from a transfer object plus its raw JSON. convert copies style,
 * line and selected color onto the base converter's model. getModel(jsonObject, ...) calls convert
 * first, then fills in rows of child molecules, the tab list and a single child molecule. Each of
 * those three parts is built only when the JSON has the matching key, but tab contents are read
 * from the transfer object, so both inputs must describe the same item.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListItemModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.TabsListItemMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.TabsListItemMolecule
import java.util.ArrayList
import java.util.Locale

open class TabsListItemMoleculeConverter<T: TabsListItemMolecule, M: TabsListItemMoleculeModel> : BaseAtomicConverter<T, M>() {

    /**
     * One helper per converter instance, reused by every getModel call and exposed to subclasses
     * through getUtilConverter.
     */
    private val dynamicMoleculeUtil = DynamicMoleculeConverterUtil()
    protected fun getUtilConverter() : DynamicMoleculeConverterUtil = dynamicMoleculeUtil

    /**
     * Returns a new TabsListItemMoleculeModel cast unchecked to M, so a subclass that binds M to
     * another model type has to override this.
     */
    override fun getModel(): M = TabsListItemMoleculeModel() as M

    /**
     * Child molecules are parsed from the raw JSON rather than the transfer object; a part whose
     * key is missing stays as convert left it.
     */
    open fun getModel(jsonObject: JsonObject, moleculeTransferObject: T?) : M {

        val moleculeModel: TabsListItemMoleculeModel = convert(moleculeTransferObject) as TabsListItemMoleculeModel

        // molecules is an array of rows, each an array of molecule objects, so [[a, b], [c]]
        // becomes two lists of sizes 2 and 1, kept in JSON order.
        if(jsonObject.has("molecules")){
            val moleculeRowsArray = jsonObject.get("molecules").asJsonArray
            val moleculesArray = ArrayList<List<ListItemModel>>()
            for(eachObject: JsonElement in moleculeRowsArray){
                val moleculesRows = eachObject.asJsonArray
                val list = ArrayList<ListItemModel>()
                for (moleculeJson: JsonElement in moleculesRows){
                    val delegateModel = dynamicMoleculeUtil.getDelegateModel(moleculeJson.asJsonObject)
                    // Margins stay on unless explicitly turned off
                    if (delegateModel.commonPropModel.useHorizontalMargins != false) delegateModel.commonPropModel.useHorizontalMargins = true
                    if (delegateModel.commonPropModel.useVerticalMargins != false) delegateModel.commonPropModel.useVerticalMargins = true
                    list.add(delegateModel)
                }
                moleculesArray.add(list)
            }
            moleculeModel.molecules = moleculesArray
        }

        // The JSON key only decides whether tabs are built; labels and actions come from the
        // transfer object, one TabModel per transfer tab, in order.
        if(jsonObject.has("tabs")) {
            val tabsModel = TabsListItemMoleculeModel.TabsModel()
            for(i in 0 until (moleculeTransferObject?.tabs?.tabs?.size as Int)){
                val tabModel = TabsListItemMoleculeModel.TabModel()

                val labelAtomConverter = LabelAtomConverter()
                tabModel.label = labelAtomConverter.convert(moleculeTransferObject?.tabs?.tabs?.get(i)?.label)

                tabModel.action = ActionConverter().convertNullableAction(moleculeTransferObject?.tabs?.tabs?.get(i)?.action)
                tabsModel.tabs = tabsModel.tabs?.plus(tabModel)
            }
            moleculeModel.tabs = tabsModel
        }
        if(jsonObject.has("molecule")){
            val moleculeJson = jsonObject.getAsJsonObject("molecule")
            moleculeModel.molecule = dynamicMoleculeUtil.getMoleculeDirect(moleculeJson)

        }

        return moleculeModel as M
    }

    /**
     * Adds the fields the base converter does not set; a null transfer object returns the base
     * result unchanged.
     */
    override fun convert(moleculeTransferObject: T?): M {
        val moleculeModel: TabsListItemMoleculeModel = super.convert(moleculeTransferObject) as TabsListItemMoleculeModel
        if(moleculeTransferObject != null){
            try {
                // Style is upper-cased with Locale.US so locale case rules cannot alter the enum
                // name, e.g. "foo" is looked up as FOO. An unknown name throws here, which skips
                // line and selectedColor below and leaves them unset; the error is only logged.
                moleculeModel.listItemStyle = ListItemStyle.valueOf(moleculeTransferObject.style.uppercase(Locale.US))
                val lineAtomConverter = LineAtomConverter()
                moleculeModel.line = lineAtomConverter.convert(moleculeTransferObject.line)
                moleculeModel.selectedColor = moleculeTransferObject.selectedColor
            } catch (exception: IllegalArgumentException) {
                Log.e("TabsListItemConverter" , exception.message.toString())
            }

        }
        return moleculeModel as M
    }


}
