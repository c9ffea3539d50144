package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderH2TinyButtonBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView

/**
 * An H2 header with a tiny button under the headline and body.
 * Registered as "headerH2BtnTny".
 */
open class HeaderH2TinyButtonBodyTextMoleculeView : HeaderBaseMoleculeView<HeaderH2TinyButtonBodyTextMoleculeModel>, ActionView {

    var headlineBody: HeadlineBodyMoleculeView? = null
        private set

    var button: ButtonAtomView? = null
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
        inflate(context, R.layout.header_h2_tiny_button_body_text_molecule_layout, this)
        headlineBody = findViewById(R.id.headlineBody)
        button = findViewById(R.id.button)
        line = findViewById(R.id.headerLine)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: HeaderH2TinyButtonBodyTextMoleculeModel) {
        applyCommonStyles(model)
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        model.button?.let { button?.applyStyle(it) }
        headerBaseViewStyle(model, button!!, line!!)
    }

    /**
     * Passed on to the form atoms, so their values and actions reach the same form.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            button?.atomicFormValidator = value
        }
}
