/*
 * Builds a page header whose content view is chosen from the model at bind time. initView inflates
 * a layout holding headerContainer and the header line; applyStyle asks ViewHelper for a view
 * matching the molecule's name, adds and styles it, then shows or hides the line. The validator is
 * only read inside applyStyle, so it must be set before binding to reach the built child.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

/**
 * The page header: the model's molecule is built into headerContainer, with the optional header
 * line under it. Registered as "header".
 */
open class HeaderMoleculeContainerView : LinearLayout, StyleApplier<HeaderMoleculeContainerModel>, FormView {

    var headerContainer: LinearLayout? = null
        private set
    var line: LineAtomView? = null
        private set
    /**
     * Overwritten only by a bind whose model has a molecule; a bind without one keeps the earlier
     * reference.
     */
    var view: View? = null
        private set

    override var atomicFormValidator: AtomicFormValidator? = null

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
        orientation = VERTICAL
        inflate(context, R.layout.header_molecule_container_layout, this)
        headerContainer = findViewById(R.id.headerContainer)
        line = findViewById(R.id.headerLine)
    }

    /**
     * Adds one child for the model's molecule; the delegate empties headerContainer before each
     * bind. A FormView child gets this view's validator before it is styled.
     */
    override fun applyStyle(model: HeaderMoleculeContainerModel) {
        model.molecule?.let { molecule ->
            view = ViewHelper.getView(molecule.moleculeName, context, atomicFormValidator)
            // A null from getView skips both adding and styling.
            view?.let {
                // Adding first means the child already has its parent, and default LinearLayout
                // params if it had none, when applyStyles runs.
                headerContainer?.addView(it)
                if (it is FormView) {
                    it.atomicFormValidator = atomicFormValidator
                }
                ViewHelper.applyStyles(it, molecule)
            }
        }
        // Both branches set visibility, so a model without a line hides a line that an earlier
        // bind showed.
        val lineModel = model.lineAtomModel
        if (lineModel != null) {
            line?.visibility = View.VISIBLE
            line?.applyStyle(lineModel)
        } else {
            line?.visibility = View.GONE
        }
        // A null moleculeName falls back to the name header.
        applyCommonStyles(model, model.moleculeName ?: "header")
    }
}
