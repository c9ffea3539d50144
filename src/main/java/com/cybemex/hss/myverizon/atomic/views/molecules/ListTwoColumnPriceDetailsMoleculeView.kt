package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnsPriceDetailsMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A description on the left and its price on the right.
 * Registered as "list2CTxtPrc2".
 */
open class ListTwoColumnPriceDetailsMoleculeView : LinearLayout, StyleApplier<ListTwoColumnsPriceDetailsMoleculeModel> {

    var leftLabel: LabelAtomView? = null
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
        inflate(context, R.layout.list_two_column_price_details_molecule_layout, this)
        leftLabel = findViewById(R.id.leftLabel)
        rightLabel = findViewById(R.id.rightLabel)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListTwoColumnsPriceDetailsMoleculeModel) {
        applyCommonStyles(model)
        model.leftLabel?.let { leftLabel?.applyStyle(it) }
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
    }
}
