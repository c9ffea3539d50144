/*
 * Pairs an image with an eyebrow, headline, body and link molecule, both found in the inflated
 * layout. applyStyle styles this view first, then hands each present model part to its child's own
 * applyStyle. initView sets no orientation, so this LinearLayout keeps the one that its attributes
 * or the default give.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableIconAllTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView

/**
 * An icon at the left of eyebrow, headline, body and link.
 * Registered as "listLVImgAll".
 */
open class ListLeftVariableIconAllTextLinkMoleculeView : LinearLayout, StyleApplier<ListLeftVariableIconAllTextLinkMoleculeModel> {

    var image: ImageAtomView? = null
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
        // Inflating with this as root attaches the layout's views here, so the lookups below find
        // them.
        inflate(context, R.layout.list_left_variable_icon_all_text_link_molecule_layout, this)
        image = findViewById(R.id.image)
        eyebrowHeadlineBodyLink = findViewById(R.id.eyebrowHeadlineBodyLink)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListLeftVariableIconAllTextLinkMoleculeModel) {
        // Runs even when both parts are null, so an empty model still gets the common styles.
        applyCommonStyles(model)
        model.image?.let { image?.applyStyle(it) }
        model.eyebrowHeadlineBodyLinkMoleculeModel?.let { eyebrowHeadlineBodyLink?.applyStyle(it) }
    }
}
