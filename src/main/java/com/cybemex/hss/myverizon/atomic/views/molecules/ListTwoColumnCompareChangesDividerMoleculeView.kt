/*
 * Shows two equal columns, each made of a label above its own line. It inflates a fixed layout
 * into this LinearLayout and binds the four children at construction. applyStyle takes a
 * ListTwoColumnCompareChangesDividerMoleculeModel. It styles the container, then goes column by
 * column, label then line, calling a child only when its sub-model exists. The label and line of a
 * column are styled separately, so one can change without the other.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnCompareChangesDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

/**
 * Two equal columns, each a label over its own line.
 * Registered as "list2CCmprDiv".
 */
open class ListTwoColumnCompareChangesDividerMoleculeView : LinearLayout, StyleApplier<ListTwoColumnCompareChangesDividerMoleculeModel> {

    /**
     * Set only in initView and null if the id is absent. If the id names a non-label view, the
     * assignment throws ClassCastException.
     */
    var leftLabel: LabelAtomView? = null
        private set

    /**
     * A LineAtomView, styled by the model's leftLine entry independently of the label above it.
     */
    var leftLine: LineAtomView? = null
        private set

    var rightLabel: LabelAtomView? = null
        private set

    var rightLine: LineAtomView? = null
        private set

    /**
     * initView follows super in all three constructors, so the four children are always looked up.
     */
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
        // Passing this as root places the inflated views inside this view so findViewById can
        // reach them.
        inflate(context, R.layout.list_two_column_compare_changes_divider_molecule_layout, this)
        leftLabel = findViewById(R.id.leftLabel)
        leftLine = findViewById(R.id.leftLine)
        rightLabel = findViewById(R.id.rightLabel)
        rightLine = findViewById(R.id.rightLine)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListTwoColumnCompareChangesDividerMoleculeModel) {
        // The container is styled before either column.
        applyCommonStyles(model)
        model.leftLabel?.let { leftLabel?.applyStyle(it) }
        // A model with leftLabel but no leftLine restyles the label and leaves that line as it
        // was.
        model.leftLine?.let { leftLine?.applyStyle(it) }
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
        // The right column is handled after the left, in the same label-then-line order.
        model.rightLine?.let { rightLine?.applyStyle(it) }
    }
}
