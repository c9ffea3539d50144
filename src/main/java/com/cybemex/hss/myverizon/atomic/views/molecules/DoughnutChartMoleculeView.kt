/*
 * Shows a doughnut chart beside a legend that has one entry per chart section. The chart atom
 * receives the whole model. applyStyle then clears the legend container and builds a new
 * DoughnutChartKeyView for each section, in list order.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.DoughnutChartMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.DoughnutChartAtomView

class DoughnutChartMoleculeView : RelativeLayout, StyleApplier<DoughnutChartMoleculeModel> {

    private var progressBarView: DoughnutChartAtomView? = null
    private var keyContainer: LinearLayout? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.doughnut_chart_molecule_view, this, true)
        bindViews()
    }

    private fun bindViews() {
        progressBarView = findViewById(R.id.progressBarAtomView)
        keyContainer = findViewById(R.id.boxRepresentationContainer)
    }

    override fun applyStyle(model: DoughnutChartMoleculeModel) {
        progressBarView?.applyStyle(model)
        val keyList = model.circularProgressBarList
        // Clearing first lets applyStyle run again without duplicating entries; a null or empty
        // list leaves the legend empty.
        keyContainer?.removeAllViews()
        keyList?.let {
            if (it.isNotEmpty())
                for(index in it.indices){
                    // Each key is styled before it is attached, so for a list of three sections
                    // the container ends with exactly three keys, in the same order as the list.
                    DoughnutChartKeyView(context).run {
                        applyStyle(keyList[index])
                        keyContainer?.addView(this)
                    }
                }
        }

    }

}
