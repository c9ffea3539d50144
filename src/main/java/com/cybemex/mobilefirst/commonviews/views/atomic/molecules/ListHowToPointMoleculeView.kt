/*
 * Shows one numbered how-to point. Construction inflates the layout into this view and caches its
 * number and point labels, and applyStyle then styles each label from its sub-model when that
 * sub-model is present.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListHowToPointMoleculeModel

class ListHowToPointMoleculeView : RelativeLayout, StyleApplier<ListHowToPointMoleculeModel> {

    constructor(context: Context) : super(context) {
        setView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        setView(context)
    }

    /**
     * Property initializers run before the secondary constructor bodies, so these nulls are
     * assigned first and the references set by setView are kept.
     */
    private var numberLabelView: LabelAtomView? = null
    private var pointLabelView: LabelAtomView? = null

    /**
     * The cast throws if the context does not return a LayoutInflater for the inflater service.
     */
    private fun setView(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.list_how_to_point_molecule_layout, this, true)
        bindLabelViews()
    }

    private fun bindLabelViews() {
        numberLabelView = findViewById(R.id.numberLabel)
        pointLabelView = findViewById(R.id.pointLabel)
    }

    /**
     * A null sub-model leaves its label as previously styled, and a label missing from the layout
     * is skipped through the safe call.
     */
    override fun applyStyle(model: ListHowToPointMoleculeModel) {
        model.numberLabel?.let { numberLabelView?.applyStyle(it) }
        model.pointLabel?.let { pointLabelView?.applyStyle(it) }
    }
}
