/*
 * Shows two label atoms, left and right, inside a LinearLayout. The constructors inflate the
 * layout and cache both labels. applyStyle first resets this view's layout params to a weighted
 * share, then applies common styles and each label's text model.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.LeftRightLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

open class LeftRightLabelMoleculeView : LinearLayout, StyleApplier<LeftRightLabelMoleculeModel> {
    /**
     * Cached from the inflated layout; null only if the id is missing.
     */
    var leftLabel: LabelAtomView? = null
        private set
    var rightLabel: LabelAtomView? = null
        private set

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        inflater.inflate(R.layout.left_right_label_molecule_layout, this, true)

        init()
    }

    private fun init() {
        leftLabel = findViewById(R.id.left_label)
        rightLabel = findViewById(R.id.right_label)
    }

    override fun applyStyle(model: LeftRightLabelMoleculeModel) {
        // Replaces any earlier layout params on every call. The cast relies on the helper
        // returning LinearLayout.LayoutParams and throws otherwise.
        layoutParams = initializeLayoutParams(0)
        (layoutParams as LayoutParams).weight = 1f
        // Weight 1 lets this view share leftover space when its parent is a LinearLayout; it has
        // no effect under other parents.
        applyCommonStyles(model = model)

        // Each side is styled only when its model is present.
        model.leftText?.let { leftLabel?.applyStyle(it) }
        model.rightText?.let { rightLabel?.applyStyle(it) }
    }
}
