/*
 * Builds a ScrollingMoleculeModel from the "scroller" JSON object, taking its inner molecule and
 * molecule name from DynamicMoleculeConverterUtil.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.molecules.ScrollingMoleculeModel

class ScrollingMoleculeConverter {
    val converterUtil = DynamicMoleculeConverterUtil()

    fun getScrollingView(jsonResponse: String): ScrollingMoleculeModel {
        return getScrollingViewMoleculeModel(converterUtil.getObject(jsonResponse, "scroller"))
    }

    /**
     * A null scroller object gives an empty ScrollingMoleculeModel instead of null, so callers
     * always receive a model.
     */
    fun getScrollingViewMoleculeModel(scrollerObject: JsonObject?): ScrollingMoleculeModel {
        return scrollerObject?.let {
            ScrollingMoleculeModel()
                .apply {
                    molecule = converterUtil.getMolecule(scrollerObject)
                    moleculeName = converterUtil.getMoleculeName(scrollerObject)
                }
        } ?: ScrollingMoleculeModel()
    }
}
