/*
 * Fills a ListTwoColumnSubsectionDividerMoleculeModel with the left and right labels of the
 * incoming molecule, each converted by a new LabelAtomConverter. The model comes from the base
 * convert first. When the input is null, the label fields are left as that call set them.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnSubsectionDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnSubsectionDividerMolecule

class ListTwoColumnSubsectionDividerMoleculeConverter :
    BaseAtomicConverter<ListTwoColumnSubsectionDividerMolecule, ListTwoColumnSubsectionDividerMoleculeModel>() {

    override fun getModel(): ListTwoColumnSubsectionDividerMoleculeModel =
        ListTwoColumnSubsectionDividerMoleculeModel()

    override fun convert(
        to: ListTwoColumnSubsectionDividerMolecule?
    ): ListTwoColumnSubsectionDividerMoleculeModel {
        return super.convert(to).also { model ->
            to?.let {
                model.apply {
                    this.leftLabel = LabelAtomConverter().convert(to.leftLabel)
                    this.rightLabel = LabelAtomConverter().convert(to.rightLabel)
                }
            }
        }
    }
}
