/*
 * Builds a vertical container whose single child view is chosen at styling time from the model's
 * molecule name through ViewHelper, then styled from that same molecule. Each constructor calls
 * initView for orientation and default size, and applyStyle does the rest. The container's form
 * validator is copied to the child only inside applyStyle, so it should be set before styling.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.ContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

open class ContainerMoleculeView<M : ContainerMoleculeModel> : LinearLayout, StyleApplier<M>, FormView {

    /**
     * Child made by the most recent applyStyle call; null until then, or when the model has no
     * molecule or no view is found for its name.
     */
    var view: View? = null

    constructor(context: Context) : super(context) {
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

    override var atomicFormValidator: AtomicFormValidator? = null


    fun initView() {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun applyStyle(model: M) {
        applyCommonStyles(model)
        model.molecule?.run {
            view = ViewHelper.getView(moleculeName,context)
            view?.apply {
                addView(this)
                if (this is FormView) this.atomicFormValidator = this@ContainerMoleculeView.atomicFormValidator
                ViewHelper.applyStyles(this, this@run)
            }
        }
    }

}
