package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableRightCaretAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * Eyebrow, headline, body and link with a label at the right before the caret.
 * Registered as "listRVCaretAll".
 */
open class ListRightVariableRightCaretAllTextAndLinksMoleculeView : LinearLayout, StyleApplier<ListRightVariableRightCaretAllTextAndLinksMoleculeModel> {

    var eyebrowHeadlineBodyLinkText: EyebrowHeadlineBodyLinkMoleculeView? = null
        private set

    var rightLabel: LabelAtomView? = null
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
        inflate(context, R.layout.list_right_variable_right_caret_all_text_and_links_molecule_layout, this)
        eyebrowHeadlineBodyLinkText = findViewById(R.id.eyebrowHeadlineBodyLinkText)
        rightLabel = findViewById(R.id.rightLabel)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListRightVariableRightCaretAllTextAndLinksMoleculeModel) {
        applyCommonStyles(model)
        model.eyebrowHeadlineBodyLinkText?.let { eyebrowHeadlineBodyLinkText?.applyStyle(it) }
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
    }
}
