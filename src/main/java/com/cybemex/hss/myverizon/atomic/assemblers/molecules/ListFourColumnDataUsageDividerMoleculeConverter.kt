/*
 * Maps a ListFourColumnDataUsageDividerMolecule transfer object to its model. The base converter
 * yields the model, then each of the four column labels is converted on its own with a fresh
 * LabelAtomConverter. No label is required here, so a missing label passes through as whatever the
 * label converter returns for it.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListFourColumnDataUsageDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListFourColumnDataUsageDividerMolecule

/**


Conversion Class for ListFourColumnDataUsageDividerMoleculeConverter
 */
open class ListFourColumnDataUsageDividerMoleculeConverter : BaseAtomicConverter<ListFourColumnDataUsageDividerMolecule, ListFourColumnDataUsageDividerMoleculeModel>() {
    /**
     * Returns a new model instance on each call.
     */
    override fun getModel(): ListFourColumnDataUsageDividerMoleculeModel {
        return ListFourColumnDataUsageDividerMoleculeModel()
    }

    override fun convert(transferObject: ListFourColumnDataUsageDividerMolecule?): ListFourColumnDataUsageDividerMoleculeModel {
        val listFourColumnDataUsageDividerModel = super.convert(transferObject)

        // A null transfer object skips label conversion and leaves the base result with its labels
        // unset.
        if (transferObject != null) {
            listFourColumnDataUsageDividerModel.label1 = LabelAtomConverter().convert(transferObject.label1)
            listFourColumnDataUsageDividerModel.label2 = LabelAtomConverter().convert(transferObject.label2)
            listFourColumnDataUsageDividerModel.label3 = LabelAtomConverter().convert(transferObject.label3)
            listFourColumnDataUsageDividerModel.label4 = LabelAtomConverter().convert(transferObject.label4)
        }


        return listFourColumnDataUsageDividerModel
    }
}
