/*
 * Hosts one child molecule chosen at runtime. applyStyle gets a view from ViewHelper by the nested
 * model's molecule name, adds it, passes it this container's form validator if it is a FormView,
 * and then styles it. The container is a full-width, wrap-height vertical column with centred
 * content.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class FooterMoleculeContainerView : LinearLayout, StyleApplier<FooterMoleculeContainerModel>, FormView {

    /**
     * Holds the child created by the latest applyStyle call. It is null before that call or when
     * ViewHelper returns no view.
     */
    var view: View? = null
    override var atomicFormValidator: AtomicFormValidator? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun applyStyle(model: FooterMoleculeContainerModel) {
        val moleculeModel = model.molecule

        moleculeModel?.let {
            val moduleName = it.moleculeName
            view = ViewHelper.getView(moduleName, getContext())
            view?.let {
                // Each call adds another child. Earlier children are not removed.
                addView(it)
                // The validator is copied at this moment, so atomicFormValidator must be set
                // before applyStyle for the child to receive it.
                if (it is FormView) {
                    it.atomicFormValidator = atomicFormValidator
                }
                ViewHelper.applyStyles(it, moleculeModel)
            }

        }

        applyCommonStyles(model, model.moleculeName!!)
    }
}
