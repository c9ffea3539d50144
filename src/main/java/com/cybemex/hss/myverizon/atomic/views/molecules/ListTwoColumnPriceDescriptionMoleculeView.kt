/*
 * Lays out a price row. Construction inflates the layout into this LinearLayout and keeps its four
 * labels: two for the left description and two for the right price. applyStyle styles each label
 * from the matching model field after the shared styling. Lookups happen only once, so the view
 * can be styled again with another model.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnPriceDescriptionMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A headline and body on the left, a price and its sub label on the right.
 * Registered as "list2CTxtPrc1".
 */
open class ListTwoColumnPriceDescriptionMoleculeView : LinearLayout, StyleApplier<ListTwoColumnPriceDescriptionMoleculeModel> {

    /**
     * Stays null if the inflated layout lacks this id, and applyStyle then leaves it out.
     */
    var leftHeadLineLabel: LabelAtomView? = null
        private set

    var leftBodyLabel: LabelAtomView? = null
        private set

    var rightLabel: LabelAtomView? = null
        private set

    var rightSubLabel: LabelAtomView? = null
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
        // Attaches the layout under this view, which the findViewById calls below rely on.
        inflate(context, R.layout.list_two_column_price_description_molecule_layout, this)
        leftHeadLineLabel = findViewById(R.id.leftHeadLineLabel)
        leftBodyLabel = findViewById(R.id.leftBodyLabel)
        rightLabel = findViewById(R.id.rightLabel)
        rightSubLabel = findViewById(R.id.rightSubLabel)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListTwoColumnPriceDescriptionMoleculeModel) {
        // Shared styling comes first, then the four labels in layout order. A null model field
        // skips only that label.
        applyCommonStyles(model)
        model.leftHeadLineLabel?.let { leftHeadLineLabel?.applyStyle(it) }
        model.leftBodyLabel?.let { leftBodyLabel?.applyStyle(it) }
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
        model.rightSubLabel?.let { rightSubLabel?.applyStyle(it) }
    }
}
