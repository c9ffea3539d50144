/*
 * Converts the transfer object for a list row with a left radio button and a headline-and-body
 * block into its view model. The radio button goes through a RadioButtonAtomConverter typed with
 * the atom and model classes. The block goes through HeadlineBodyMoleculeConverter. If the
 * converted block ends up with no style, ITEM is written in as a default.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableRadioButtonBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableRadioButtonBodyTextMolecule

/**
 * Assembler for [ListLeftVariableRadioButtonBodyTextMolecule].
 */
open class ListLeftVariableRadioButtonBodyTextMoleculeConverter : BaseAtomicConverter<ListLeftVariableRadioButtonBodyTextMolecule, ListLeftVariableRadioButtonBodyTextMoleculeModel>() {
    override fun convert(transferObject: ListLeftVariableRadioButtonBodyTextMolecule?): ListLeftVariableRadioButtonBodyTextMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.radioButton = RadioButtonAtomConverter<RadioButtonAtom, RadioButtonAtomModel>().convert(transferObject.radioButton)
            moleculeModel.headlineBody = HeadlineBodyMoleculeConverter().convert(transferObject.headlineBody)
            // This tests the converted model's style, not the transfer object's as the
            // numbered-list converter does. A style that the block converter fills in is therefore
            // kept. If the block model is null, both safe calls do nothing.
            if (null == moleculeModel.headlineBody?.style) {
                moleculeModel.headlineBody?.style = HeadLineBodyStyle.ITEM.toString()
            }
        }
        return moleculeModel
    }

    override fun getModel(): ListLeftVariableRadioButtonBodyTextMoleculeModel {
        return ListLeftVariableRadioButtonBodyTextMoleculeModel()
    }
}
