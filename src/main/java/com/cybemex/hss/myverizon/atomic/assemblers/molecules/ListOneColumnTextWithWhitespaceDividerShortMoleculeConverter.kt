/*
 * Converts the transfer object for a single-column text row with a short whitespace divider into a
 * model with a headline label and a body label. Each label goes through its own new
 * LabelAtomConverter, with no checks or defaults. A null transfer object leaves both labels unset
 * on the base convert result.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnTextWithWhitespaceDividerShortMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnTextWithWhitespaceDividerShortMolecule

/**
 * Assembler for [ListOneColumnTextWithWhitespaceDividerShortMolecule].
 */
open class ListOneColumnTextWithWhitespaceDividerShortMoleculeConverter : BaseAtomicConverter<ListOneColumnTextWithWhitespaceDividerShortMolecule, ListOneColumnTextWithWhitespaceDividerShortMoleculeModel>() {
    override fun convert(transferObject: ListOneColumnTextWithWhitespaceDividerShortMolecule?): ListOneColumnTextWithWhitespaceDividerShortMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.headline = LabelAtomConverter().convert(transferObject.headline)
            moleculeModel.body = LabelAtomConverter().convert(transferObject.body)
        }
        return moleculeModel
    }

    /**
     * Builds a new, empty model on every call; nothing is cached between conversions.
     */
    override fun getModel(): ListOneColumnTextWithWhitespaceDividerShortMoleculeModel {
        return ListOneColumnTextWithWhitespaceDividerShortMoleculeModel()
    }
}
