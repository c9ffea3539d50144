/*
 * Builds a CircularProgressBarAtomModel from a CircularProgressBarAtom. After the base converter's
 * convert, it copies the top-level colors, thickness and labels, and turns each entry of the
 * nested progress list into a CircularProgressBarListModel. Every label goes through a new
 * LabelAtomConverter. A null input adds nothing beyond the base result.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarListModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.CircularProgressBarAtom

class CircularProgressBarAtomConverter
    : BaseAtomicConverter<CircularProgressBarAtom, CircularProgressBarAtomModel>() {

    override fun getModel() = CircularProgressBarAtomModel()

    override fun convert(tos: CircularProgressBarAtom?): CircularProgressBarAtomModel {
        val model = super.convert(tos)
        tos?.let {
            model.backgroundColor = it.backgroundColor
            model.thickness = it.thickness
            // The model's list is replaced only when the input carries one; otherwise whatever the
            // model already held stays.
            it.circularProgressBarList?.let { list ->
                model.circularProgressBarList = convertCircularProgressBarList(list)
            }
            model.progressBarTitle = LabelAtomConverter().convert(it.progressBarTitle)
            model.progressBarMessage = LabelAtomConverter().convert(it.progressBarMessage)
            model.defaultColor = it.defaultColor
        }
        return model
    }

    // Returns a new list in input order with one model per entry, and a null or empty input gives
    // an empty list, not null.
    private fun convertCircularProgressBarList(
        circularProgressBarList: List<CircularProgressBarAtom.CircularProgressBarList>?
    ): List<CircularProgressBarListModel> {
        val circularProgressBarListModels = ArrayList<CircularProgressBarListModel>()
        circularProgressBarList?.forEach {
            val circularProgressBarList = CircularProgressBarListModel()
            circularProgressBarList.color = it.progressColor
            circularProgressBarList.label = LabelAtomConverter().convert(it.label)
            circularProgressBarList.message = LabelAtomConverter().convert(it.message)
            // When progressPercent is null, percentage keeps the list model's own value instead of
            // being set to null.
            it.progressPercent?.let { progressPercent ->
                circularProgressBarList.percentage = progressPercent
            }
            circularProgressBarListModels.add(circularProgressBarList)
        }
        return circularProgressBarListModels
    }
}
