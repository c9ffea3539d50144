/*
 * Adds on and off toggle label text to the headline-body toggle conversion. The parent converter
 * fills the shared fields, and then both toggle texts are converted with a single
 * LabelAtomConverter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.DynamicHeadlineBodyToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.DynamicHeadlineBodyToggleMolecule

open class DynamicHeadlineBodyToggleMoleculeConverter :
    HeadlineBodyToggleMoleculeConverter<DynamicHeadlineBodyToggleMolecule, DynamicHeadlineBodyToggleMoleculeModel>() {
    override fun getModel(): DynamicHeadlineBodyToggleMoleculeModel {
        return DynamicHeadlineBodyToggleMoleculeModel()
    }

    override fun convert(transferObject: DynamicHeadlineBodyToggleMolecule?): DynamicHeadlineBodyToggleMoleculeModel {
        // The class's generic parameters make the parent's result a
        // DynamicHeadlineBodyToggleMoleculeModel, so the toggle fields can be set without a cast.
        val model = super.convert(transferObject)
        transferObject?.let {
            val labelAtomConverter = LabelAtomConverter()
            model.toggleOnText = labelAtomConverter.convert(it.toggleOnText)
            model.toggleOffText = labelAtomConverter.convert(it.toggleOffText)
        }
        return model
    }
}
