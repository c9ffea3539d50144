/*
 * Wraps at most one child per applyStyle call, built from the model's molecule. ViewHelper.getView
 * creates the child by molecule name, the child is added here and given this footer's form
 * validator if it is a FormView, and ViewHelper.applyStyles then styles it with the molecule
 * model.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.SectionFooterMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

/**
 * Footer molecule that hosts a single child molecule view built from its model
 */
open class SectionFooterMoleculeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), StyleApplier<SectionFooterMoleculeModel>, FormView {

    /**
     * Must be set before applyStyle, because it is copied to the child only at that point.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
    /**
     * The child built in the last applyStyle call, or null if none could be built.
     */
    var view: View? = null
    init {
        initView()
    }

    /**
     * Sets the vertical orientation and the layout params of this view
     */
    fun initView() {
        this.orientation = VERTICAL
        this.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
    }

    /**
     * This function applies the style model for this view type
     */
    override fun applyStyle(model: SectionFooterMoleculeModel) {
        applyCommonStyles(model = model)

        // A null molecule leaves the footer with only the common styles. Nothing is removed first,
        // so each call with a molecule adds another child.
        model.molecule?.let { molecule ->
            view = ViewHelper.getView(
                moleculeName = molecule.moleculeName,
                context = this.context
            )
            view?.let {
                // The child is attached and given the validator before ViewHelper.applyStyles runs
                // on it.
                this.addView(view)
                if(it is FormView) it.atomicFormValidator = atomicFormValidator
                ViewHelper.applyStyles(view = view!!, model = molecule)
            }
        }
    }
}
