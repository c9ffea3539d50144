/*
 * Sets a nested headline-and-body molecule beside a right label and an arrow atom. Construction
 * inflates the layout and keeps the three children. applyStyle applies the common container styles
 * and then forwards each non-null model part, passing the headlineBody part to the nested
 * molecule's own applyStyle.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariablePriceChangeBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ArrowAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A headline and body with a price and its change arrow at the right.
 * Registered as "listRVArwBdy".
 */
open class ListRightVariablePriceChangeBodyTextMoleculeView : LinearLayout, StyleApplier<ListRightVariablePriceChangeBodyTextMoleculeModel> {

    /**
     * A nested molecule rather than two labels, so this view styles it through a single
     * headlineBody part of the model.
     */
    var headlineBody: HeadlineBodyMoleculeView? = null
        private set

    var rightLabel: LabelAtomView? = null
        private set

    var arrow: ArrowAtomView? = null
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

    /**
     * Passing this as the root makes the layout's views children of this view, which the following
     * findViewById calls rely on.
     */
    private fun initView(context: Context) {
        inflate(context, R.layout.list_right_variable_price_change_body_text_molecule_layout, this)
        headlineBody = findViewById(R.id.headlineBody)
        rightLabel = findViewById(R.id.rightLabel)
        arrow = findViewById(R.id.arrow)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListRightVariablePriceChangeBodyTextMoleculeModel) {
        // Runs first, and runs even when the model has no parts, so the container is always
        // styled.
        applyCommonStyles(model)
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        // The label and the arrow are styled separately. A model with only arrow set leaves the
        // right label untouched.
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
        model.arrow?.let { arrow?.applyStyle(it) }
    }
}
