/*
 * Turns a doughnut chart transfer object into its view model. The result of super.convert is
 * filled with the background color, thickness, default color, the title and message labels, and
 * one section model per chart section. All labels go through LabelAtomConverter, and
 * convertSectionList builds the sections in input order.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.DoughnutChartMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.SectionListModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.DoughnutChartMolecule

class DoughnutChartMoleculeConverter :
    BaseAtomicConverter<DoughnutChartMolecule, DoughnutChartMoleculeModel>() {

    override fun getModel(): DoughnutChartMoleculeModel {
        return DoughnutChartMoleculeModel()
    }

    override fun convert(transferObject: DoughnutChartMolecule?): DoughnutChartMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.backgroundColor = it.backgroundColor
            model.thickness = it.thickness
            it.sectionList?.let {
                // circularProgressBarList is only assigned when the transfer object has a section
                // list; with no list, the model keeps whatever value it already holds.
                model.circularProgressBarList = convertSectionList(it)
            }
            model.progressBarTitle = LabelAtomConverter().convert(it.progressBarTitle)
            model.progressBarMessage =
                LabelAtomConverter().convert(it.progressBarMessage)
            model.defaultColor = transferObject.defaultColor
        }

        return model
    }

    private fun convertSectionList(sectionList: List<DoughnutChartMolecule.SectionList>?): ArrayList<SectionListModel> {
        val modelList = arrayListOf<SectionListModel>()
        // A null list gives an empty result. Each entry produces exactly one model, so a 3-section
        // input gives 3 models in the same order.
        sectionList?.forEach {
            val sectionListModel = SectionListModel()
            sectionListModel.color = (it.progressColor)

            sectionListModel.label = (LabelAtomConverter().convert(it.label))
            sectionListModel.message = (LabelAtomConverter().convert(it.message))
            // A null progressPercent leaves the section's percentage at the SectionListModel
            // default instead of overwriting it.
            it.progressPercent?.let { percentage ->
                sectionListModel.percentage =
                    (percentage)
            }
            modelList.add(sectionListModel)
        }
        return modelList
    }
}
