package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2CaretLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

/**
 * An H2 header with a caret link under the headline and body.
 * Registered as "headerH2CrtBtn".
 */
open class HeadersH2CaretLinkMoleculeView : HeaderBaseMoleculeView<HeadersH2CaretLinkMoleculeModel> {

    var headlineBody: HeadlineBodyMoleculeView? = null
        private set

    var caretLink: CaretLinkMoleculeView? = null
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
        inflate(context, R.layout.headers_h2_caret_link_molecule_layout, this)
        headlineBody = findViewById(R.id.headlineBody)
        caretLink = findViewById(R.id.caretLink)
        line = findViewById(R.id.headerLine)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: HeadersH2CaretLinkMoleculeModel) {
        applyCommonStyles(model)
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        model.caretLink?.let { caretLink?.applyStyle(it) }
        headerBaseViewStyle(model, caretLink!!, line!!)
    }
}
