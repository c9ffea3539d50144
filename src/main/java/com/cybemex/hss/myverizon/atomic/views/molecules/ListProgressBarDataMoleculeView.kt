/*
 * Combines a multi-colour bar atom with a left label and a right label. The constructors inflate
 * one layout into this view and cache the three children. applyStyle applies the container styles,
 * then passes each non-null model part to the matching child. The children are fixed after
 * construction; only their styling changes between calls.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListProgressBarDataMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.MultiColorProgressBarAtomView

/**
 * A multi colour bar with a label under each end.
 * Registered as "listPrgBarData".
 */
open class ListProgressBarDataMoleculeView : LinearLayout, StyleApplier<ListProgressBarDataMoleculeModel> {

    /**
     * The type is inferred for findViewById. If a view of another class sits under this id, the
     * cast fails during construction rather than later.
     */
    var multiColorProgressBar: MultiColorProgressBarAtomView? = null
        private set

    var leftLabelText: LabelAtomView? = null
        private set

    var rightLabelText: LabelAtomView? = null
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
        // Attaches the layout's views under this view. The three lookups below depend on this call
        // having run first.
        inflate(context, R.layout.list_progress_bar_data_molecule_layout, this)
        multiColorProgressBar = findViewById(R.id.multiColorProgressBar)
        leftLabelText = findViewById(R.id.leftLabelText)
        rightLabelText = findViewById(R.id.rightLabelText)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListProgressBarDataMoleculeModel) {
        // Shared styles go to the container first, then the bar and the two labels are styled in
        // order.
        applyCommonStyles(model)
        // Example: a model with the bar and leftLabelText set but rightLabelText null styles the
        // bar and the left label and leaves the right label as it was.
        model.multiColorProgressBar?.let { multiColorProgressBar?.applyStyle(it) }
        model.leftLabelText?.let { leftLabelText?.applyStyle(it) }
        model.rightLabelText?.let { rightLabelText?.applyStyle(it) }
    }
}
