/*
 * Shows a list row of four labels (top, middle, bottom and right), inflated from one layout into
 * this RelativeLayout. The constructors inflate the layout and cache the labels, and applyStyle
 * then hands each label its part of the model.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListTPLineMoleculeModel

class ListTPLineMoleculeView : RelativeLayout, StyleApplier<ListTPLineMoleculeModel> {
    /**
     * These are nullable because findViewById returns null when the layout lacks the id, and every
     * use is a safe call.
     */
    private var bottomLabel: LabelAtomView? = null
    private var middleLabel: LabelAtomView? = null
    private var topLabel: LabelAtomView? = null
    private var rightLabel: LabelAtomView? = null

    constructor(context: Context) : super(context) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setView(context)
    }

    private fun setView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.list_tp_line_molecule_layout, this, true)
        findViews()
    }

    private fun findViews() {
        topLabel = findViewById(R.id.topLabel)
        middleLabel = findViewById(R.id.middleLabel)
        bottomLabel = findViewById(R.id.bottomLabel)
        rightLabel = findViewById(R.id.rightLabel)
    }

    override fun applyStyle(model: ListTPLineMoleculeModel) {
        // Each label is styled only when the model has that part. Nothing is hidden or reset, so a
        // null part leaves the label as the layout or an earlier call left it.
        model.topLabel?.let { this.topLabel?.applyStyle(it) }
        model.middleLabel?.let { this.middleLabel?.applyStyle(it) }
        model.bottomLabel?.let { this.bottomLabel?.applyStyle(it) }
        model.rightLabel?.let { this.rightLabel?.applyStyle(it) }
    }
}
