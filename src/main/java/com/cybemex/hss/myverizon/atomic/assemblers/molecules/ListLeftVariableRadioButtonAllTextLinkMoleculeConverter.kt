/*
 * Converts the transfer object for a list row into its view model; the row has a left radio button
 * and an eyebrow, headline, body and link block. The radio button goes through a
 * RadioButtonAtomConverter built with the atom and model types as type arguments. The text block
 * goes through EyebrowHeadlineBodyLinkMoleculeConverter. A null transfer object leaves both fields
 * unset on the model that the base convert returns.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableRadioButtonAllTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableRadioButtonAllTextLinkMolecule

/**
 * Assembler for [ListLeftVariableRadioButtonAllTextLinkMolecule].
 */
open class ListLeftVariableRadioButtonAllTextLinkMoleculeConverter : BaseAtomicConverter<ListLeftVariableRadioButtonAllTextLinkMolecule, ListLeftVariableRadioButtonAllTextLinkMoleculeModel>() {
    override fun convert(transferObject: ListLeftVariableRadioButtonAllTextLinkMolecule?): ListLeftVariableRadioButtonAllTextLinkMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.radioButton = RadioButtonAtomConverter<RadioButtonAtom, RadioButtonAtomModel>().convert(transferObject.radioButton)
            moleculeModel.eyebrowHeadlineBodyLinkMoleculeModel = EyebrowHeadlineBodyLinkMoleculeConverter().convert(transferObject.eyebrowHeadlineBodyLinkMolecule)
        }
        return moleculeModel
    }

    /**
     * Returns a new empty model on each call, so separate conversions do not share an instance.
     */
    override fun getModel(): ListLeftVariableRadioButtonAllTextLinkMoleculeModel {
        return ListLeftVariableRadioButtonAllTextLinkMoleculeModel()
    }
}
