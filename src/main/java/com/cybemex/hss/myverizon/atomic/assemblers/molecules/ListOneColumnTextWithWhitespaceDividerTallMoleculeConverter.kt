/*
 * Converts a ListOneColumnTextWithWhitespaceDividerTall transfer object into its view model. The
 * base converter builds the model, and then the headline and body labels are filled in through
 * LabelAtomConverter. When the transfer object is null, the model from the base converter is
 * returned with neither label set.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnTextWithWhitespaceDividerTallMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnTextWithWhitespaceDividerTallMolecule

class ListOneColumnTextWithWhitespaceDividerTallMoleculeConverter: BaseAtomicConverter<ListOneColumnTextWithWhitespaceDividerTallMolecule, ListOneColumnTextWithWhitespaceDividerTallMoleculeModel>() {

    /**
     * Overrides the base converter hook and builds a new, empty model on each call.
     */
    override fun getModel(): ListOneColumnTextWithWhitespaceDividerTallMoleculeModel = ListOneColumnTextWithWhitespaceDividerTallMoleculeModel()

    override fun convert(transferObject: ListOneColumnTextWithWhitespaceDividerTallMolecule?): ListOneColumnTextWithWhitespaceDividerTallMoleculeModel {
        val modelObject = super.convert(transferObject)
        transferObject?.let {
            modelObject.headline_text_view = LabelAtomConverter().convert(it.headLineText)
            modelObject.body_text_view = LabelAtomConverter().convert(it.bodyText)
        }
        return modelObject
    }
}
