/*
 * Converts one bar chart item, as BarChartMoleculeConverter does for each entry: the base
 * converter creates the model and seven fields are copied from the transfer object unchanged, with
 * no defaults or validation.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ChartItemModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ChartItem

class ChartItemMoleculeConverter: BaseAtomicConverter<ChartItem, ChartItemModel>() {

    override fun convert(transferObject: ChartItem?): ChartItemModel {
        val model = super.convert(transferObject)
        // With a null transfer object, the base model is returned with these fields unset.
        transferObject?.let {
            model.color = it.color
            model.textValue = it.textValue
            model.height = it.height
            model.stripeColor = it.stripeColor
            model.title = it.title
            model.isStripe = it.isStripe
            model.bottomMsg = it.bottomMsg
        }
        return model
    }

    override fun getModel(): ChartItemModel {
        return ChartItemModel()
    }
}
