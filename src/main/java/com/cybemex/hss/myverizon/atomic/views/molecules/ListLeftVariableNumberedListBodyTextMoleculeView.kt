/*
 * Puts a number label beside a headline-and-body molecule. initView finds both in the inflated
 * layout, and applyStyle styles this view, then each child whose model part is present. No
 * orientation is set in code.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableNumberedListBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A number at the left of a headline and body.
 * Registered as "listLVNLBdy".
 */
open class ListLeftVariableNumberedListBodyTextMoleculeView : LinearLayout, StyleApplier<ListLeftVariableNumberedListBodyTextMoleculeModel> {

    /**
     * Gets its content only through applyStyle with the model's number part; no numbering is
     * computed here.
     */
    var number: LabelAtomView? = null
        private set

    var headlineBody: HeadlineBodyMoleculeView? = null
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
        inflate(context, R.layout.list_left_variable_numbered_list_body_text_molecule_layout, this)
        number = findViewById(R.id.number)
        // Null when the layout lacks headlineBody, in which case applyStyle drops
        // headlineBodyMoleculeModel.
        headlineBody = findViewById(R.id.headlineBody)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListLeftVariableNumberedListBodyTextMoleculeModel) {
        // Runs first, regardless of which parts the model holds.
        applyCommonStyles(model)
        model.number?.let { number?.applyStyle(it) }
        model.headlineBodyMoleculeModel?.let { headlineBody?.applyStyle(it) }
    }
}
