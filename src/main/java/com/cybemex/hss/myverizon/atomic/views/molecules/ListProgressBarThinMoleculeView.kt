/*
 * Arranges a thin progress bar, a headline and body on the left, and a short line with a label on
 * the right. The five children are found in a layout inflated during construction. applyStyle
 * applies the common container styles and then forwards each present model part to its child. A
 * part that is null, or a child whose id the layout lacks, is skipped.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListProgressBarThinMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ProgressBarAtomView

/**
 * A thin bar over a headline and body, with a short bar and a label at the right.
 * Registered as "listPrgBarThin".
 */
open class ListProgressBarThinMoleculeView : LinearLayout, StyleApplier<ListProgressBarThinMoleculeModel> {

    /**
     * A progress bar atom, styled from model.progressBar. The field is null if the layout has no
     * progressBar id.
     */
    var progressBar: ProgressBarAtomView? = null
        private set

    var leftHeadline: LabelAtomView? = null
        private set

    var leftBody: LabelAtomView? = null
        private set

    /**
     * The short bar on the right is a line atom rather than a progress bar, so it takes the
     * model's rightBar part, which is typed for that atom.
     */
    var rightBar: LineAtomView? = null
        private set

    var rightLabel: LabelAtomView? = null
        private set

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Must run before the lookups, since passing this as the root is what makes these ids
        // findable among this view's children.
        inflate(context, R.layout.list_progress_bar_thin_molecule_layout, this)
        progressBar = findViewById(R.id.progressBar)
        leftHeadline = findViewById(R.id.leftHeadline)
        leftBody = findViewById(R.id.leftBody)
        rightBar = findViewById(R.id.rightBar)
        rightLabel = findViewById(R.id.rightLabel)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListProgressBarThinMoleculeModel) {
        // Container styling happens before the children are styled, even when every part of the
        // model is null.
        applyCommonStyles(model)
        model.progressBar?.let { progressBar?.applyStyle(it) }
        model.leftHeadline?.let { leftHeadline?.applyStyle(it) }
        model.leftBody?.let { leftBody?.applyStyle(it) }
        // The right bar and the right label are styled independently. Setting one in the model
        // does not affect the other.
        model.rightBar?.let { rightBar?.applyStyle(it) }
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
    }
}
