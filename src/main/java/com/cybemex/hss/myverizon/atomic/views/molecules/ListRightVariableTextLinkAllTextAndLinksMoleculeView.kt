/*
 * Sets a nested eyebrow-headline-body-link molecule beside a single label used as a text link. The
 * two children are found in a layout inflated at construction. applyStyle applies the shared
 * container styles and then hands each present model part to its child, skipping any part that is
 * null.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableTextLinkAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * Eyebrow, headline, body and link with a text link at the right.
 * Registered as "listRVLink".
 */
open class ListRightVariableTextLinkAllTextAndLinksMoleculeView : LinearLayout, StyleApplier<ListRightVariableTextLinkAllTextAndLinksMoleculeModel> {

    /**
     * Found under the id eyebrowHeadlineBodyLinkText. The model part uses the same name, and the
     * nested molecule styles its own labels.
     */
    var eyebrowHeadlineBodyLinkText: EyebrowHeadlineBodyLinkMoleculeView? = null
        private set

    var rightLinkText: LabelAtomView? = null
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
        // The lookups below only find these children because this call attaches the inflated
        // layout to this view.
        inflate(context, R.layout.list_right_variable_text_link_all_text_and_links_molecule_layout, this)
        eyebrowHeadlineBodyLinkText = findViewById(R.id.eyebrowHeadlineBodyLinkText)
        rightLinkText = findViewById(R.id.rightLinkText)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListRightVariableTextLinkAllTextAndLinksMoleculeModel) {
        applyCommonStyles(model)
        // Example: a model with only rightLinkText set restyles the right link and leaves the
        // nested molecule as it was.
        model.eyebrowHeadlineBodyLinkText?.let { eyebrowHeadlineBodyLinkText?.applyStyle(it) }
        model.rightLinkText?.let { rightLinkText?.applyStyle(it) }
    }
}
