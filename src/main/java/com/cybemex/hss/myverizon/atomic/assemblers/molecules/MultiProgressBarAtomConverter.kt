/*
 * Turns a MultiColorProgressBarAtom into its model. Corner rounding and thickness are copied as
 * they are, and each entry of the progress list is rebuilt as a ProgressListModel carrying its
 * percent and color. A null input, or a null progress list, leaves the matching model fields as
 * the base convert set them.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.MultiColorProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ProgressListModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.MultiColorProgressBarAtom

class MultiProgressBarAtomConverter :
    BaseAtomicConverter<MultiColorProgressBarAtom, MultiColorProgressBarAtomModel>() {

    override fun getModel(): MultiColorProgressBarAtomModel = MultiColorProgressBarAtomModel()

    override fun convert(to: MultiColorProgressBarAtom?): MultiColorProgressBarAtomModel {
        return super.convert(to).also { model ->
            to?.let {
                model.roundedCorners = to.roundedCorners
                model.thickness = to.thickness
                to.progressList?.let {
                    val progressList = mutableListOf<ProgressListModel>()
                    /** Loop to iterate each item in [MultiColorProgressBarAtom] progress Color models */
                    for (i in it.indices) {
                        // A null entry still produces a model, with null percent and color, so the
                        // output keeps the input's length. For example, an input of one entry
                        // followed by a null gives two models, the second one empty.
                        ProgressListModel().let { pModel ->
                            pModel.percent = it[i]?.percent
                            pModel.color = it[i]?.color
                            //Adding item to [MultiColorProgressBarAtomModel] model
                            progressList.add(pModel)
                        }
                    }
                    // Replaces the model's list as a whole rather than appending to any list the
                    // base convert may have set.
                    model.progressList = progressList
                }
            }
        }
    }
}
