package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableButtonAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView

/**
 * Eyebrow, headline, body and link with a tiny button at the right.
 * Registered as "listRVBtn".
 */
open class ListRightVariableButtonAllTextAndLinksMoleculeView : LinearLayout, StyleApplier<ListRightVariableButtonAllTextAndLinksMoleculeModel>, ActionView {

    var eyebrowHeadlineBodyLink: EyebrowHeadlineBodyLinkMoleculeView? = null
        private set

    var rightTinyButton: ButtonAtomView? = null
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
        inflate(context, R.layout.list_right_variable_button_all_text_and_links_molecule_layout, this)
        eyebrowHeadlineBodyLink = findViewById(R.id.eyebrowHeadlineBodyLink)
        rightTinyButton = findViewById(R.id.rightTinyButton)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListRightVariableButtonAllTextAndLinksMoleculeModel) {
        applyCommonStyles(model)
        model.eyebrowHeadlineBodyLink?.let { eyebrowHeadlineBodyLink?.applyStyle(it) }
        model.rightTinyButton?.let { rightTinyButton?.applyStyle(it) }
    }

    /**
     * Passed on to the form atoms, so their values and actions reach the same form.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            rightTinyButton?.atomicFormValidator = value
        }
}
