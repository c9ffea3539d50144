/*
 * Turns a ListTwoColumnCompareChangesDividerMolecule into its view model. The base convert yields
 * the model first, and then each column's label and line are converted by the atom converters and
 * stored on it. A null input skips the fill step, so the model comes back exactly as the base
 * produced it.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnCompareChangesDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnCompareChangesDividerMolecule

class ListTwoColumnCompareChangesDividerMoleculeConverter :
    BaseAtomicConverter<ListTwoColumnCompareChangesDividerMolecule, ListTwoColumnCompareChangesDividerMoleculeModel>() {

    override fun getModel(): ListTwoColumnCompareChangesDividerMoleculeModel =
        ListTwoColumnCompareChangesDividerMoleculeModel()

    override fun convert(
        to: ListTwoColumnCompareChangesDividerMolecule?
    ): ListTwoColumnCompareChangesDividerMoleculeModel {
        return super.convert(to).also { model ->
            to?.let {
                model.apply {
                    // A new converter is built for each field, so the left and right columns share
                    // no converter state.
                    this.leftLabel = LabelAtomConverter().convert(to.leftLabel)
                    this.leftLine = LineAtomConverter().convert(to.leftLine)
                    this.rightLabel = LabelAtomConverter().convert(to.rightLabel)
                    this.rightLine = LineAtomConverter().convert(to.rightLine)
                }
            }
        }
    }
}
