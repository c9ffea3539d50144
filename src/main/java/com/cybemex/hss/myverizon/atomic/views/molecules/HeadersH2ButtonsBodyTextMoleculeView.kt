package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2ButtonsBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView

/**
 * An H2 header with two buttons under the headline and body.
 * Registered as "headerH2Btns".
 */
open class HeadersH2ButtonsBodyTextMoleculeView : HeaderBaseMoleculeView<HeadersH2ButtonsBodyTextMoleculeModel>, ActionView {

    var headlineBody: HeadlineBodyMoleculeView? = null
        private set

    var buttons: TwoButtonMoleculeView? = null
        private set

    var line: LineAtomView? = null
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
        inflate(context, R.layout.headers_h2_buttons_body_text_molecule_layout, this)
        headlineBody = findViewById(R.id.headlineBody)
        buttons = findViewById(R.id.buttons)
        line = findViewById(R.id.headerLine)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: HeadersH2ButtonsBodyTextMoleculeModel) {
        applyCommonStyles(model)
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        model.buttons?.let { buttons?.applyStyle(it) }
        headerBaseViewStyle(model, buttons!!, line!!)
    }

    /**
     * Passed on to the form atoms, so their values and actions reach the same form.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            buttons?.atomicFormValidator = value
        }
}
