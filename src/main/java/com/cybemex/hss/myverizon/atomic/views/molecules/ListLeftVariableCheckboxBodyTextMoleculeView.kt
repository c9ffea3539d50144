/*
 * Inflates a fixed layout holding a headline/body molecule and a checkbox atom into this
 * LinearLayout. applyStyle then styles the row and its children from a model. Any form validator
 * is passed down to the checkbox. Every constructor inflates, so the id lookups below find their
 * views once construction ends.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableCheckboxBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.CheckboxAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class ListLeftVariableCheckboxBodyTextMoleculeView : LinearLayout, StyleApplier<ListLeftVariableCheckboxBodyTextMoleculeModel>, FormView {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Inflating with this as the root makes the layout's views children of this view, which the
     * later findViewById calls depend on.
     */
    private fun initView(context: Context) {
        inflate(context, R.layout.list_left_variable_chkbox_body_txt_molecule_layout, this)
    }

    /**
     * Each child is styled only when its sub-model is non-null. A null sub-model leaves that child
     * with whatever styling it already had.
     */
    override fun applyStyle(model: ListLeftVariableCheckboxBodyTextMoleculeModel) {
        this.applyCommonStyles(model)

        model.headlineBodyMoleculeModel?.let {
            findViewById<HeadlineBodyMoleculeView>(R.id.headlineBodyView).applyStyle(it)
        }

        model.checkBoxAtom?.let {
            findViewById<CheckboxAtomView>(R.id.checkboxAtomView).applyStyle(it)
        }

    }

    /**
     * The checkbox is looked up by id on every assignment rather than cached. The initial null
     * goes straight to the backing field without running this setter.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            findViewById<CheckboxAtomView>(R.id.checkboxAtomView).atomicFormValidator = value
        }

}
