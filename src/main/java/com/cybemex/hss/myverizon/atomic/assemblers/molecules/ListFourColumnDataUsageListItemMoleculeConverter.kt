/*
 * Maps a ListFourColumnDataUsageListItemMolecule transfer object to its model, following the
 * divider row's pattern and adding an arrow. The base converter yields the model, then four labels
 * go through LabelAtomConverter and the arrow through ArrowAtomConverter, each with its own new
 * converter instance. No field is required, and the five assignments can run in any order since
 * none reads another.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ArrowAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListFourColumnDataUsageListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListFourColumnDataUsageListItemMolecule

/**


Conversion Class for ListFourColumnDataUsageListItemMoleculeConverter
 */
open class ListFourColumnDataUsageListItemMoleculeConverter :
    BaseAtomicConverter<ListFourColumnDataUsageListItemMolecule, ListFourColumnDataUsageListItemMoleculeModel>() {
    /**
     * Returns a new, empty model on each call.
     */
    override fun getModel(): ListFourColumnDataUsageListItemMoleculeModel {
        return ListFourColumnDataUsageListItemMoleculeModel()
    }

    override fun convert(transferObject: ListFourColumnDataUsageListItemMolecule?): ListFourColumnDataUsageListItemMoleculeModel {
        val listFourColumnDataUsageListItemModel = super.convert(transferObject)

        // With a null transfer object, the base result comes back with labels and arrow unset.
        if (transferObject != null) {
            listFourColumnDataUsageListItemModel.label1 =
                LabelAtomConverter().convert(transferObject.label1)
            listFourColumnDataUsageListItemModel.label2 =
                LabelAtomConverter().convert(transferObject.label2)
            listFourColumnDataUsageListItemModel.label3 =
                LabelAtomConverter().convert(transferObject.label3)
            listFourColumnDataUsageListItemModel.label4 =
                LabelAtomConverter().convert(transferObject.label4)
            listFourColumnDataUsageListItemModel.arrow =
                ArrowAtomConverter().convert(transferObject.arrow)
        }


        return listFourColumnDataUsageListItemModel
    }
}
