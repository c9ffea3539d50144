/*
 * Converts label-and-shape molecules, either one at a time or as a list. Each model gets a title
 * and a message converted by LabelAtomConverter, and the shape color is copied as it is.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftShapeRightLabelMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.LeftShapeRightLabelMolecule

class LeftShapeRightLabelMoleculeConverter : BaseAtomicConverter<LeftShapeRightLabelMolecule, LeftShapeRightLabelMoleculeModel>() {

    override fun getModel(): LeftShapeRightLabelMoleculeModel {
        return LeftShapeRightLabelMoleculeModel()
    }

    override fun convert(transferObject: LeftShapeRightLabelMolecule?): LeftShapeRightLabelMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            val labelConverter = LabelAtomConverter()
            model.shapeTitle = labelConverter.convert(it.shapeTitle)
            model.shapeMessage = labelConverter.convert(it.shapeMessage)
            model.shapeColor = it.shapeColor
        }
        return model
    }

    /**
     * Unlike the single convert, this overload starts each model from getModel and does not pass
     * it through the base conversion. The result has one model per input entry, in the same order.
     * A null entry yields an empty model, and a null list yields an empty result list.
     */
    fun convert(list: List<LeftShapeRightLabelMolecule?>?):List<LeftShapeRightLabelMoleculeModel>{
        val modelList:MutableList<LeftShapeRightLabelMoleculeModel> = mutableListOf()
        val labelConverter = LabelAtomConverter()
        list?.forEach {
            val model = getModel()
            it?.let {
                model.shapeTitle = labelConverter.convert(it.shapeTitle)
                model.shapeMessage = labelConverter.convert(it.shapeMessage)
                model.shapeColor = it.shapeColor
            }
            modelList.add(model)
        }
        return modelList
    }
}
