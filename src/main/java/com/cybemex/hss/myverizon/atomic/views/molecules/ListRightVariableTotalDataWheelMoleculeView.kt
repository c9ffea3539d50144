/*
 * Inflates a fixed layout into this LinearLayout and binds its two labels and its wheel once, at
 * construction. Later it styles them from a ListRightVariableTotalDataWheelMoleculeModel. Every
 * constructor ends in initView, so the child references are set before applyStyle can run.
 * applyStyle applies the shared container styling and then hands each present sub-model to the
 * matching child.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableTotalDataWheelMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.WheelAtomView

/**
 * A label and its total with a wheel at the right.
 * Registered as "listRVWheel".
 */
open class ListRightVariableTotalDataWheelMoleculeView : LinearLayout, StyleApplier<ListRightVariableTotalDataWheelMoleculeModel> {

    /**
     * Assigned only in initView. It stays null when the inflated layout has no view with this id,
     * and applyStyle then skips it.
     */
    var leftLabel: LabelAtomView? = null
        private set

    var rightLabel: LabelAtomView? = null
        private set

    var wheel: WheelAtomView? = null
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
        // Passing this as root attaches the inflated children straight to this view, so the
        // findViewById calls below can reach them.
        inflate(context, R.layout.list_right_variable_total_data_wheel_molecule_layout, this)
        leftLabel = findViewById(R.id.leftLabel)
        rightLabel = findViewById(R.id.rightLabel)
        wheel = findViewById(R.id.wheel)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListRightVariableTotalDataWheelMoleculeModel) {
        // Container styling runs first, then the children in a fixed order: left label, right
        // label, wheel.
        applyCommonStyles(model)
        model.leftLabel?.let { leftLabel?.applyStyle(it) }
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
        // A null sub-model leads to no call, so if this view is styled a second time the wheel
        // keeps the look from the earlier model.
        model.wheel?.let { wheel?.applyStyle(it) }
    }
}
