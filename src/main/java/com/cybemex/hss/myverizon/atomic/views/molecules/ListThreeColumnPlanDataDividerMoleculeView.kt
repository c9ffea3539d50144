/*
 * Shows three headline-body pairs in equal columns. Each pair is a HeadlineBodyMoleculeView from
 * this package, inflated from a fixed layout into this LinearLayout. Construction binds the three
 * pairs. applyStyle styles the container, then forwards each present sub-model to its pair, which
 * applies it to its own children. The three references are the only state and are set once in
 * initView.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnPlanDataDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier

/**
 * Three headline-body pairs in equal columns.
 * Registered as "list3CHBDiv".
 */
open class ListThreeColumnPlanDataDividerMoleculeView : LinearLayout, StyleApplier<ListThreeColumnPlanDataDividerMoleculeModel> {

    /**
     * HeadlineBodyMoleculeView is a molecule rather than an atom, so its applyStyle styles nested
     * children. Null if the layout lacks the id.
     */
    var leftHeadlineBody: HeadlineBodyMoleculeView? = null
        private set

    var centerHeadlineBody: HeadlineBodyMoleculeView? = null
        private set

    var rightHeadlineBody: HeadlineBodyMoleculeView? = null
        private set

    /**
     * initView runs after super in every constructor, so the pairs exist before styling.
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
        // The inflated pairs become children of this view, so the lookups below can find them.
        inflate(context, R.layout.list_three_column_plan_data_divider_molecule_layout, this)
        leftHeadlineBody = findViewById(R.id.leftHeadlineBody)
        centerHeadlineBody = findViewById(R.id.centerHeadlineBody)
        rightHeadlineBody = findViewById(R.id.rightHeadlineBody)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListThreeColumnPlanDataDividerMoleculeModel) {
        // The container is styled before any pair.
        applyCommonStyles(model)
        model.leftHeadlineBody?.let { leftHeadlineBody?.applyStyle(it) }
        model.centerHeadlineBody?.let { centerHeadlineBody?.applyStyle(it) }
        // A model with only centerHeadlineBody restyles 1 of the 3 pairs; the left and right pairs
        // keep their previous look.
        model.rightHeadlineBody?.let { rightHeadlineBody?.applyStyle(it) }
    }
}
