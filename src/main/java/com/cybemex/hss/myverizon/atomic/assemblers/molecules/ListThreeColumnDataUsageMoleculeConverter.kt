/*
 * Maps a ListThreeColumnDataUsageMolecule to its model. super.convert supplies the model, and the
 * left, center and right labels are each converted by a fresh LabelAtomConverter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnDataUsageMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnDataUsageMolecule

class ListThreeColumnDataUsageMoleculeConverter : BaseAtomicConverter<ListThreeColumnDataUsageMolecule, ListThreeColumnDataUsageMoleculeModel>() {
    override fun getModel(): ListThreeColumnDataUsageMoleculeModel {
        return ListThreeColumnDataUsageMoleculeModel()
    }

    override fun convert(transferObject: ListThreeColumnDataUsageMolecule ?): ListThreeColumnDataUsageMoleculeModel {
        val componentModel = super.convert(transferObject)

        // A null transferObject skips all three conversions, so the returned model carries only
        // what super.convert set. No other field of the model is touched here.
        transferObject?.let { tObject ->
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            componentModel.centerLabel = LabelAtomConverter().convert(tObject.centerLabel)
            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)
        }

        return componentModel
    }
}
