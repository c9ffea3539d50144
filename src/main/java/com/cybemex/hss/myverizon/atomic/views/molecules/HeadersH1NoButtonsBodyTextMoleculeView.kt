package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH1NoButtonsBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

/**
 * An H1 header: headline and body over the header line.
 * Registered as "headerH1".
 */
open class HeadersH1NoButtonsBodyTextMoleculeView : HeaderBaseMoleculeView<HeadersH1NoButtonsBodyTextMoleculeModel> {

    var headlineBody: HeadlineBodyMoleculeView? = null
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
        inflate(context, R.layout.headers_h1_no_buttons_body_text_molecule_layout, this)
        headlineBody = findViewById(R.id.headlineBody)
        line = findViewById(R.id.headerLine)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: HeadersH1NoButtonsBodyTextMoleculeModel) {
        applyCommonStyles(model)
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        headerBaseViewStyle(model, headlineBody!!, line!!)
    }
}
