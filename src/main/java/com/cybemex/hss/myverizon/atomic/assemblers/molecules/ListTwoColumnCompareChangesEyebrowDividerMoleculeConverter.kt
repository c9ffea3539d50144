/*
 * Maps a ListTwoColumnCompareChangesEyebrowDividerMolecule onto its model, giving each of the two
 * columns an eyebrow label, a headline label and a line. The model comes from the base convert and
 * is filled only when the input is non-null; otherwise it is returned untouched.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnCompareChangesEyebrowDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnCompareChangesEyebrowDividerMolecule

class ListTwoColumnCompareChangesEyebrowDividerMoleculeConverter :
    BaseAtomicConverter<ListTwoColumnCompareChangesEyebrowDividerMolecule, ListTwoColumnCompareChangesEyebrowDividerMoleculeModel>() {

    override fun getModel(): ListTwoColumnCompareChangesEyebrowDividerMoleculeModel =
        ListTwoColumnCompareChangesEyebrowDividerMoleculeModel()

    override fun convert(
        to: ListTwoColumnCompareChangesEyebrowDividerMolecule?
    ): ListTwoColumnCompareChangesEyebrowDividerMoleculeModel =
        super.convert(to).also { model ->
            to?.let {
                model.apply {
                    // The source fields are spelled leftEyeBrow and leftHeadLine, while the model
                    // uses leftEyebrowLabel and leftHeadlineLabel, so match on these exact names
                    // when adding fields.
                    this.leftEyebrowLabel = LabelAtomConverter().convert(to.leftEyeBrow)
                    this.leftHeadlineLabel = LabelAtomConverter().convert(to.leftHeadLine)
                    this.leftLine = LineAtomConverter().convert(to.leftLine)

                    // The right column mirrors the left one field for field, so keep both blocks
                    // in step when changing either.
                    this.rightEyebrowLabel = LabelAtomConverter().convert(to.rightEyeBrow)
                    this.rightHeadlineLabel = LabelAtomConverter().convert(to.rightHeadLine)
                    this.rightLine = LineAtomConverter().convert(to.rightLine)
                }
            }
        }
}
