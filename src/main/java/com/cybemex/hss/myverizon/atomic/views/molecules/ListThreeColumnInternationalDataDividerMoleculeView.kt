package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnInternationalDataDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * Three labels side by side in equal columns: left, center and right.
 * Registered as "list3CIntDataDiv"; the list item style draws the divider.
 */
open class ListThreeColumnInternationalDataDividerMoleculeView : LinearLayout, StyleApplier<ListThreeColumnInternationalDataDividerMoleculeModel> {

    var leftLabel: LabelAtomView? = null
        private set

    var centerLabel: LabelAtomView? = null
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
        inflate(context, R.layout.list_three_column_international_data_divider_molecule_layout, this)
        leftLabel = findViewById(R.id.leftLabel)
        centerLabel = findViewById(R.id.centerLabel)
        rightLabel = findViewById(R.id.rightLabel)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListThreeColumnInternationalDataDividerMoleculeModel) {
        applyCommonStyles(model)
        model.leftLabel?.let { leftLabel?.applyStyle(it) }
        model.centerLabel?.let { centerLabel?.applyStyle(it) }
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
    }
}
