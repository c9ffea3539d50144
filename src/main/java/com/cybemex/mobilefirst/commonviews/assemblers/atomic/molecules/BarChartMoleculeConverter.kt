/*
 * Builds a bar chart model: layout, label style and accessibility fields are copied from the
 * transfer object unchanged, and each chart item is converted by ChartItemMoleculeConverter into
 * the model's item list.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.BarChartMoleculeModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ChartItemModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.BarChartMolecule

class BarChartMoleculeConverter: BaseAtomicConverter<BarChartMolecule, BarChartMoleculeModel>() {

    override fun convert(transferObject: BarChartMolecule?): BarChartMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.height = it.height
            model.topPadding = it.topPadding
            model.leftPadding = it.leftPadding
            model.bottomPadding = it.bottomPadding
            model.barWidth = it.barWidth
            model.stripeWidth = it.stripeWidth
            model.spacing = it.spacing
            model.topLabelFontSize = it.topLabelFontSize
            model.bottomLabelFontSize = it.bottomLabelFontSize
            model.boldTopLabel = it.boldTopLabel
            model.boldBottomLabel = it.boldBottomLabel
            model.graphAccessibilityText = it.graphAccessibilityText

            val chartItems = ArrayList<ChartItemModel>()
            // chartItems is iterated without a null check, unlike the swatch lists elsewhere.
            // Items keep their order, a new ChartItemMoleculeConverter is made for each item, and
            // the built list replaces whatever chartItemModelList the base model held.
            it.chartItems.forEachIndexed { i, item ->
                chartItems.add(ChartItemMoleculeConverter().convert(item))
            }
            model.chartItemModelList = chartItems
        }
        return model
    }

    override fun getModel(): BarChartMoleculeModel {
        return BarChartMoleculeModel()
    }
}
