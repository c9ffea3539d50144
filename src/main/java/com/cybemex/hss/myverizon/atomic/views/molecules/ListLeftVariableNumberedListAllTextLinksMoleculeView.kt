/*
 * Puts a number label beside an eyebrow, headline, body and link molecule, both found once in
 * initView. applyStyle applies common styles to this view, then styles the number and the molecule
 * only for the model parts that are present. Orientation is not set here.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableNumberedListAllTextLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A number at the left of eyebrow, headline, body and link.
 * Registered as "listLVNAll".
 */
open class ListLeftVariableNumberedListAllTextLinksMoleculeView : LinearLayout, StyleApplier<ListLeftVariableNumberedListAllTextLinksMoleculeModel> {

    /**
     * Styled from the model's number part; this view computes no numbering itself.
     */
    var number: LabelAtomView? = null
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
        inflate(context, R.layout.list_left_variable_numbered_list_all_text_links_molecule_layout, this)
        number = findViewById(R.id.number)
        eyebrowHeadlineBodyLink = findViewById(R.id.eyebrowHeadlineBodyLink)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListLeftVariableNumberedListAllTextLinksMoleculeModel) {
        // Applied before either child, even when both model parts are null.
        applyCommonStyles(model)
        model.number?.let { number?.applyStyle(it) }
        // A null eyebrowHeadlineBodyLinkMoleculeModel skips the molecule while the number is still
        // styled.
        model.eyebrowHeadlineBodyLinkMoleculeModel?.let { eyebrowHeadlineBodyLink?.applyStyle(it) }
    }
}
