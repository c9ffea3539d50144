/*
 * Turns a tab layout JSON object into a TabLayoutAtomModel. Gson first maps it to a TabLayoutAtom,
 * and convert copies the base fields plus the selected color and stickiness. The "pages" array is
 * then walked by hand, and each page becomes a MoleculesModel whose molecules are built by
 * DynamicMoleculeConverterUtil from that page object.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.MoleculesModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TabLayoutAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.TabLayoutAtom

open class TabLayoutAtomConverter : BaseAtomicConverter<TabLayoutAtom, TabLayoutAtomModel>() {

    private val converterUtil = DynamicMoleculeConverterUtil()

    override fun getModel(): TabLayoutAtomModel = TabLayoutAtomModel()

    override fun convert(transferObject: TabLayoutAtom?): TabLayoutAtomModel {
        val model = super.convert(transferObject)

        // With a null transfer object, only what super.convert set remains on the model.
        transferObject?.let {
            model.selectedColor = transferObject.selectedColor
            model.isSticky = transferObject.isSticky
        }

        return model
    }

    fun getTabLayoutAtomModel(jsonObject: JsonObject): TabLayoutAtomModel {
        val transfer = Gson().fromJson(jsonObject, TabLayoutAtom::class.java)
        val model = convert(transfer)
        // Without a "pages" key the model's pages stay as convert left them; with one, every
        // element must be a JSON object.
        if (jsonObject.has("pages")) {
            val jsonElement = jsonObject.get("pages")
            val jsonArray = jsonElement.asJsonArray
            val pages = mutableListOf<MoleculesModel>()
            jsonArray.forEach {
                val pageModel = MoleculesModel()
                // A page missing "title" or "molecules" is still added with those fields at their
                // defaults, so pages keep the JSON order and count.
                if (it.asJsonObject.has("title")) {
                    pageModel.title = it.asJsonObject.get("title").asString
                }
                if (it.asJsonObject.has("molecules")) {
                    // The helper receives the whole page object rather than its molecules array.
                    pageModel.molecules = converterUtil.getList(it.asJsonObject)
                }
                pages.add(pageModel)
            }
            model.pages = pages
        }
        return model
    }
}
