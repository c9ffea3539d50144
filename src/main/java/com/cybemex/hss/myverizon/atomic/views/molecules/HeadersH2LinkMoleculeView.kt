package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2LinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

/**
 * An H2 header with a text link under the headline and body.
 * Registered as "headerH2Link".
 */
open class HeadersH2LinkMoleculeView : HeaderBaseMoleculeView<HeadersH2LinkMoleculeModel> {

    var headlineBody: HeadlineBodyMoleculeView? = null
        private set

    var link: LabelAtomView? = null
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
        inflate(context, R.layout.headers_h2_link_molecule_layout, this)
        headlineBody = findViewById(R.id.headlineBody)
        link = findViewById(R.id.link)
        line = findViewById(R.id.headerLine)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: HeadersH2LinkMoleculeModel) {
        applyCommonStyles(model)
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        model.link?.let { link?.applyStyle(it) }
        headerBaseViewStyle(model, link!!, line!!)
    }
}
