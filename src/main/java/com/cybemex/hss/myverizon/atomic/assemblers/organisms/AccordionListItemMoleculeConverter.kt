/*
 * Builds an accordion list item model in two stages: convert copies the typed transfer object's
 * fields onto the base model, and the JsonObject overload of getModel then calls convert and adds
 * child molecules read straight from the raw JSON. Children under "molecules" become delegate
 * models, and the single "molecule" entry is built through the shared DynamicMoleculeConverterUtil
 * instance.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import android.util.Log
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.AccordionListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.AccordionListItemMolecule
import java.util.Locale

open class AccordionListItemMoleculeConverter<T : AccordionListItemMolecule, M : AccordionListItemMoleculeModel> :
    BaseAtomicConverter<T, M>() {

    override fun getModel(): M = AccordionListItemMoleculeModel() as M

    protected val utilConverter = DynamicMoleculeConverterUtil()

    override fun convert(transferObject: T?): M {
        val model = super.convert(transferObject) as AccordionListItemMoleculeModel

        transferObject?.let {
            model.hideLineWhenExpanded = it.hideLineWhenExpanded
            model.lineAtomModel = LineAtomConverter().convert(it.line)
            try {
                // The style text is upper-cased with Locale.US so that matching against enum
                // constant names does not depend on the device locale. Text that matches no
                // constant throws IllegalArgumentException, which is logged, and listItemStyle
                // keeps whatever value the model already had.
                model.listItemStyle = ListItemStyle.valueOf(it.style.uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                Log.e("AccordionConverter", e.message)
            }
        }
        return model as M
    }

    fun getModel(
        jsonObject: JsonObject,
        transferObject: T?,
    ): M {
        val model = convert(transferObject)

        if (jsonObject.has("molecules")) {
            val listItems =
                jsonObject.getAsJsonArray("molecules")
            val delegateModels = mutableListOf<DelegateModel>()
            for (i in 0 until listItems.size()) {
                val delegateModel =
                    utilConverter.getDelegateModel(listItems[i].asJsonObject)
                // Only an explicit false survives; null or true becomes true, so each child gets
                // both margins unless the JSON turns them off.
                if (delegateModel.commonPropModel.useHorizontalMargins != false) {
                    delegateModel.commonPropModel.useHorizontalMargins = true
                }
                if (delegateModel.commonPropModel.useVerticalMargins != false) {
                    delegateModel.commonPropModel.useVerticalMargins = true
                }
                delegateModels.add(delegateModel)
            }
            model.molecules = delegateModels
        }
        if (jsonObject.has("molecule"))
            model.molecule = utilConverter.getMoleculeDirect(jsonObject.getAsJsonObject("molecule"))
        return model
    }
}
