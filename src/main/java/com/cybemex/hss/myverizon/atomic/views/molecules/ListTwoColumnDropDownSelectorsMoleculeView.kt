package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnDropDownSelectorsMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.DropDownAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

/**
 * Two drop downs side by side. The delegate sets their item listeners through leftDropDown and
 * rightDropDown.
 */
open class ListTwoColumnDropDownSelectorsMoleculeView : LinearLayout, StyleApplier<ListTwoColumnDropDownSelectorsMoleculeModel>, FormView {

    var leftDropDown: DropDownAtomView? = null
        private set

    var rightDropDown: DropDownAtomView? = null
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
        inflate(context, R.layout.list_two_column_drop_down_selectors_molecule_layout, this)
        leftDropDown = findViewById(R.id.leftDropDown)
        rightDropDown = findViewById(R.id.rightDropDown)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListTwoColumnDropDownSelectorsMoleculeModel) {
        applyCommonStyles(model)
        model.leftDropDown?.let { leftDropDown?.applyStyle(it) }
        model.rightDropDown?.let { rightDropDown?.applyStyle(it) }
    }

    /**
     * Passed on to the form atoms, so their values and actions reach the same form.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            leftDropDown?.atomicFormValidator = value
            rightDropDown?.atomicFormValidator = value
        }
}
