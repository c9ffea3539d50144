/*
 * Wraps one drop-down atom built from the model's dropDown entry and keeps a form validator in
 * step with it. The validator may be set before or after styling: the setter forwards it to an
 * existing atom, and applyStyle hands the current one to a newly made atom. The atom is created
 * only by the first applyStyle call whose model has a dropDown. Later calls apply only the common
 * styles.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.DropDownListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.DropDownAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

open class DropDownListItemMoleculeView : LinearLayout, StyleApplier<DropDownListItemMoleculeModel>,
    FormView {

    var dropDownAtomView: DropDownAtomView? = null

    constructor(context: Context, isPaddingRequired: Boolean = true) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Forwards each new value to the atom; before the atom exists, only the field is stored.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            dropDownAtomView?.atomicFormValidator = value
        }


    fun initView() {
        orientation = VERTICAL
    }

    override fun applyStyle(model: DropDownListItemMoleculeModel) {
        applyCommonStyles(model)
        if (dropDownAtomView == null) {
            model.dropDown?.run {
                val view = ViewHelper.getView(moleculeName, context)
                view?.apply {
                    addView(this)
                    // The view built for dropDown must be a DropDownAtomView, or this cast throws
                    // ClassCastException.
                    dropDownAtomView = this as DropDownAtomView
                    dropDownAtomView!!.atomicFormValidator = this@DropDownListItemMoleculeView.atomicFormValidator
                    ViewHelper.applyStyles(this, this@run)
                }
            }
        }
    }

}
