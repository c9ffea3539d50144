package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableRadioButtonAllTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.RadioButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

/**
 * A radio button at the left of eyebrow, headline, body and link.
 * Registered as "listLVRBAll".
 */
open class ListLeftVariableRadioButtonAllTextLinkMoleculeView : LinearLayout, StyleApplier<ListLeftVariableRadioButtonAllTextLinkMoleculeModel>, FormView {

    var radioButton: RadioButtonAtomView? = null
        private set

    var eyebrowHeadlineBodyLink: EyebrowHeadlineBodyLinkMoleculeView? = null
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
        inflate(context, R.layout.list_left_variable_radio_button_all_text_link_molecule_layout, this)
        radioButton = findViewById(R.id.radioButton)
        eyebrowHeadlineBodyLink = findViewById(R.id.eyebrowHeadlineBodyLink)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListLeftVariableRadioButtonAllTextLinkMoleculeModel) {
        applyCommonStyles(model)
        model.radioButton?.let { radioButton?.applyStyle(it) }
        model.eyebrowHeadlineBodyLinkMoleculeModel?.let { eyebrowHeadlineBodyLink?.applyStyle(it) }
    }

    /**
     * Passed on to the form atoms, so their values and actions reach the same form.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            radioButton?.atomicFormValidator = value
        }
}
