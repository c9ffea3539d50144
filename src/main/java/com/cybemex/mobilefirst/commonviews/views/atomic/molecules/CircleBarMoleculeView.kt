/*
 * Pairs a circular progress bar with a container of shape-and-label rows, both built from one
 * CircularProgressBarAtomModel. applyStyle hands the whole model to the progress bar, then
 * rebuilds the rows from its circularProgressBarList.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.CircularProgressBarAtomView

class CircleBarMoleculeView : RelativeLayout, StyleApplier<CircularProgressBarAtomModel> {

    private var progressBarAtomView: CircularProgressBarAtomView? = null
    private var boxContainer: LinearLayout? = null

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView(context)
    }

    /**
     * Each constructor inflates the layout into this view and caches the two children before
     * applyStyle is called.
     */
    private fun inflateView(context: Context) {
        val mInflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.circle_bar_molecule_view, this, true)
        findViews()
    }

    private fun findViews() {
        progressBarAtomView = findViewById(R.id.progressBarAtomView)
        boxContainer = findViewById(R.id.boxRepresentationContainer)

    }

    override fun applyStyle(model: CircularProgressBarAtomModel) {

        progressBarAtomView?.applyStyle(model)

        val boxRepresentationList = model.circularProgressBarList
        // Clearing first means a second applyStyle replaces the rows instead of adding to them; a
        // null or empty list leaves the container empty.
        boxContainer?.removeAllViews()
        boxRepresentationList?.let {
            if(it.isNotEmpty()) {

                it.forEachIndexed { index, lineClusterAtomModel ->

                    val leftShapeRightLabelMoleculeView = LeftShapeRightLabelMoleculeView(context)
                    leftShapeRightLabelMoleculeView.applyStyle(it[index])

                    boxContainer?.addView(leftShapeRightLabelMoleculeView)

                }
            }
        }

    }

}
