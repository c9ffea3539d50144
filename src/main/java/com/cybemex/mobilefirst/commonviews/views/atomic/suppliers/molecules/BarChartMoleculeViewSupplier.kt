/*
 * Supplies a new BarChartMoleculeView on each call, sized to wrap its content in both directions
 * rather than fill its parent.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.BarChartMoleculeView

class BarChartMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): BarChartMoleculeView {
        return BarChartMoleculeView(context).apply {
            // Unlike the suppliers that use full width, this one uses WRAP_CONTENT for both
            // dimensions, so the chart takes only the space it measures for itself.
            layoutParams= ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

}
