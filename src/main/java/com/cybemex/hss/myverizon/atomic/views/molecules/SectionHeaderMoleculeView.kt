/*
 * Builds a vertical section header whose content is a nested molecule chosen from the model. The
 * header layout is inflated in `initView`, which every constructor calls, so `headerContainer` and
 * `line` are found before `applyStyle` runs. `applyStyle` asks `ViewHelper` for a view matching
 * the nested molecule's name, adds it to `headerContainer`, passes on this header's form validator
 * if the child is a `FormView`, and styles the child with the nested model. It then hands the
 * container and line to the base header styling.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderBaseMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.SectionHeaderMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class SectionHeaderMoleculeView :
    HeaderBaseMoleculeView<SectionHeaderMoleculeModel>,
    FormView {

    private var headerContainerAlt: LinearLayout? = null
    var headerContainer: LinearLayout? = null
    var line: LineAtomView? = null
    /**
     * The child only receives this validator inside `applyStyle`, so it must be set before
     * `applyStyle` for the nested view to get it.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
    /**
     * Holds the child built for `model.molecule` and is replaced on each `applyStyle` call that
     * has a molecule.
     */
    var view: View? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

        // Attaching to this view makes the layout's children our children, which the
        // `findViewById` lookups below depend on.
        LayoutInflater.from(context).inflate(
            R.layout.section_header_molecule_layout,
            this,
            true,
        )

        headerContainer = findViewById(R.id.headerContainer)
        headerContainerAlt = findViewById(R.id.header_container)
        line = findViewById(R.id.headerLine)
    }

    override fun applyStyle(model: SectionHeaderMoleculeModel) {
        applyCommonStyles(model)

        model.molecule?.let {
            val moleculeName = it.moleculeName
            view = ViewHelper.getView(moleculeName, context)
            // `ViewHelper.getView` may return null for a name; then nothing is added, but the base
            // header styling still runs.
            if (view != null) {
                // Earlier children are not removed, so each `applyStyle` call with a molecule adds
                // one more view to the container.
                headerContainer!!.addView(view)
                (view as? FormView)?.let { fv ->
                    fv.atomicFormValidator = atomicFormValidator
                }
                ViewHelper.applyStyles(view!!, it)
            }
        }
        // Runs whether or not a molecule was present, and needs both `headerContainer` and
        // `headerLine` to exist in the inflated layout.
        headerBaseViewStyle(model, headerContainer!!, line!!)
    }

}
