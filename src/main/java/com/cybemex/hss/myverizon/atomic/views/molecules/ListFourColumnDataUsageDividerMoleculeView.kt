/*
 * Styles a divider row of four label columns. The constructors inflate the divider layout into
 * this LinearLayout. applyStyle then applies the common styles to the row and gives each non-null
 * label model to the label with the matching id.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListFourColumnDataUsageDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

open class ListFourColumnDataUsageDividerMoleculeView: LinearLayout, StyleApplier<ListFourColumnDataUsageDividerMoleculeModel> {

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
        inflate(context, R.layout.list_four_column_data_usage_divider, this)
    }

    /**
     * label1 to label4 map in order onto labelOne to labelFour. A null label model leaves that
     * column as it was, so a model with only label1 and label3 set restyles just two columns.
     */
    override fun applyStyle(moleculeModel: ListFourColumnDataUsageDividerMoleculeModel) {
        applyCommonStyles(moleculeModel)
        moleculeModel.label1?.apply { findViewById<LabelAtomView>(R.id.labelOne).applyStyle(this)}
        moleculeModel.label2?.apply {findViewById<LabelAtomView>(R.id.labelTwo).applyStyle(this)}
        moleculeModel.label3?.apply {findViewById<LabelAtomView>(R.id.labelThree).applyStyle(this)}
        moleculeModel.label4?.apply {findViewById<LabelAtomView>(R.id.labelFour).applyStyle(this)}
    }

}
