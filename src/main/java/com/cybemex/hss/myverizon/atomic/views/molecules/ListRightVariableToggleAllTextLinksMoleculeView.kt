package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableToggleAllTextLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ToggleAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

/**
 * Eyebrow, headline, body and link with a toggle at the right.
 * Registered as "listRVTgl".
 */
open class ListRightVariableToggleAllTextLinksMoleculeView : LinearLayout, StyleApplier<ListRightVariableToggleAllTextLinksMoleculeModel>, FormView {

    var eyebrowHeadlineBodyLink: EyebrowHeadlineBodyLinkMoleculeView? = null
        private set

    var toggle: ToggleAtomView? = null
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
        inflate(context, R.layout.list_right_variable_toggle_all_text_links_molecule_layout, this)
        eyebrowHeadlineBodyLink = findViewById(R.id.eyebrowHeadlineBodyLink)
        toggle = findViewById(R.id.toggle)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListRightVariableToggleAllTextLinksMoleculeModel) {
        applyCommonStyles(model)
        model.eyebrowHeadlineBodyLink?.let { eyebrowHeadlineBodyLink?.applyStyle(it) }
        model.toggle?.let { toggle?.applyStyle(it) }
    }

    /**
     * Passed on to the form atoms, so their values and actions reach the same form.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            toggle?.atomicFormValidator = value
        }
}
