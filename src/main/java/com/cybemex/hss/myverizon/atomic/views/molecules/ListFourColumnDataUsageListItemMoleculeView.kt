/*
 * Styles a data usage list item made of four label columns and an arrow. Each constructor inflates
 * the item layout into this LinearLayout before anything else. applyStyle then sets the common
 * styles on the row and passes each present sub-model to its child, which it looks up by id on
 * each call.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListFourColumnDataUsageListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ArrowAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

open class ListFourColumnDataUsageListItemMoleculeView: LinearLayout, StyleApplier<ListFourColumnDataUsageListItemMoleculeModel> {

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
        inflate(context, R.layout.list_four_column_data_usage_list_item_layout, this)
    }

    /**
     * The labels map in order onto labelOne to labelFour, and the arrow model goes to the child
     * with id iv_arrow. Any null sub-model, label or arrow, is skipped, and that child keeps its
     * previous style.
     */
    override fun applyStyle(model: ListFourColumnDataUsageListItemMoleculeModel) {
        applyCommonStyles(model)
        model.label1?.apply {findViewById<LabelAtomView>(R.id.labelOne).applyStyle(this)}
        model.label2?.apply {findViewById<LabelAtomView>(R.id.labelTwo).applyStyle(this)}
        model.label3?.apply {findViewById<LabelAtomView>(R.id.labelThree).applyStyle(this)}
        model.label4?.apply {findViewById<LabelAtomView>(R.id.labelFour).applyStyle(this)}
        model.arrow?.apply {findViewById<ArrowAtomView>(R.id.iv_arrow).applyStyle(this)}
    }
}
