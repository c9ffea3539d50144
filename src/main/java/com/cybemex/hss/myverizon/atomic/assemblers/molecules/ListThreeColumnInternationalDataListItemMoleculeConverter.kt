/*
 * Converts a ListThreeColumnInternationalDataListItemMolecule into its model from super.convert.
 * The left, center and right labels go through LabelAtomConverter and the arrow through
 * ArrowAtomConverter, each with a new converter instance. All four conversions happen only when
 * the transfer object is non-null.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ArrowAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnInternationalDataListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnInternationalDataListItemMolecule

/**
 * Converter for ListThreeColumnInternationalDataListItemMolecule
 */
class ListThreeColumnInternationalDataListItemMoleculeConverter : BaseAtomicConverter<ListThreeColumnInternationalDataListItemMolecule, ListThreeColumnInternationalDataListItemMoleculeModel>() {
    override fun getModel(): ListThreeColumnInternationalDataListItemMoleculeModel {
        return ListThreeColumnInternationalDataListItemMoleculeModel()
    }

    override fun convert(transferObject: ListThreeColumnInternationalDataListItemMolecule?): ListThreeColumnInternationalDataListItemMoleculeModel {
        val componentModel = super.convert(transferObject)
        transferObject?.let { tObject ->
            componentModel.leftLabel = LabelAtomConverter().convert(tObject.leftLabel)
            // The arrow is the one non-label field and is converted between the left and center
            // labels. Unlike some list converters, no ViewHelper hero assignment follows.
            componentModel.arrow = ArrowAtomConverter().convert(tObject.arrow)
            componentModel.centerLabel = LabelAtomConverter().convert(tObject.centerLabel)
            componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)
        }

        return componentModel
    }
}
