/*
 * Shows two equal columns, each holding an eyebrow label, a headline label and a line below them.
 * It inflates a fixed layout into this LinearLayout and binds six children during construction.
 * applyStyle takes a ListTwoColumnCompareChangesEyebrowDividerMoleculeModel. It styles the
 * container, then the left column's eyebrow, headline and line, then the right column's in the
 * same order. Each child is skipped when its sub-model is null, and the six references set in
 * initView are the only state.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnCompareChangesEyebrowDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

/**
 * Two equal columns, each an eyebrow and a headline over its own line.
 * Registered as "list2CCmprEyebrowDiv".
 */
open class ListTwoColumnCompareChangesEyebrowDividerMoleculeView : LinearLayout, StyleApplier<ListTwoColumnCompareChangesEyebrowDividerMoleculeModel> {

    /**
     * The upper label of the left column. Set only in initView, and null if the layout lacks the
     * id.
     */
    var leftEyebrowLabel: LabelAtomView? = null
        private set

    /**
     * The label below the left eyebrow, styled separately from it.
     */
    var leftHeadlineLabel: LabelAtomView? = null
        private set

    /**
     * Closes the left column; styled only from the model's leftLine.
     */
    var leftLine: LineAtomView? = null
        private set

    /**
     * The right column's fields mirror the left ones, name for name.
     */
    var rightEyebrowLabel: LabelAtomView? = null
        private set

    var rightHeadlineLabel: LabelAtomView? = null
        private set

    var rightLine: LineAtomView? = null
        private set

    /**
     * All constructors call initView after super, so the six children are bound on every
     * construction path.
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
        // Attaches the inflated views to this view; the six lookups below then search them.
        inflate(context, R.layout.list_two_column_compare_changes_eyebrow_divider_molecule_layout, this)
        leftEyebrowLabel = findViewById(R.id.leftEyebrowLabel)
        leftHeadlineLabel = findViewById(R.id.leftHeadlineLabel)
        leftLine = findViewById(R.id.leftLine)
        rightEyebrowLabel = findViewById(R.id.rightEyebrowLabel)
        rightHeadlineLabel = findViewById(R.id.rightHeadlineLabel)
        rightLine = findViewById(R.id.rightLine)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListTwoColumnCompareChangesEyebrowDividerMoleculeModel) {
        // The container is styled before any column.
        applyCommonStyles(model)
        model.leftEyebrowLabel?.let { leftEyebrowLabel?.applyStyle(it) }
        model.leftHeadlineLabel?.let { leftHeadlineLabel?.applyStyle(it) }
        // Example: a model with only leftHeadlineLabel and leftLine styles 2 of the 6 children.
        // The eyebrows, the right headline and the right line keep their previous look.
        model.leftLine?.let { leftLine?.applyStyle(it) }
        model.rightEyebrowLabel?.let { rightEyebrowLabel?.applyStyle(it) }
        model.rightHeadlineLabel?.let { rightHeadlineLabel?.applyStyle(it) }
        // The right line is the last call, so it is the last child styled.
        model.rightLine?.let { rightLine?.applyStyle(it) }
    }
}
