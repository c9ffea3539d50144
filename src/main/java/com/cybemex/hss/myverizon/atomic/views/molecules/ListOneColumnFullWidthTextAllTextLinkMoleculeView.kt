/*
 * Builds a stack of five text parts from one inflated layout. Each constructor inflates the layout
 * into this LinearLayout and keeps the five label children in fields. applyStyle then applies the
 * common styles to the container and hands each part of the model to the label with the same name.
 * The child references are the only state; they are set once during construction and then read on
 * every styling pass.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnFullWidthTextAllTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * Full width eyebrow, headline, sub headline, body and link, one under the other.
 * Registered as "list1CTxt".
 */
open class ListOneColumnFullWidthTextAllTextLinkMoleculeView : LinearLayout, StyleApplier<ListOneColumnFullWidthTextAllTextLinkMoleculeModel> {

    /**
     * Only initView assigns this. It stays null when the inflated layout has no view with this id,
     * and then applyStyle skips the eyebrow part without error.
     */
    var eyebrow: LabelAtomView? = null
        private set

    var headline: LabelAtomView? = null
        private set

    var subHeadline: LabelAtomView? = null
        private set

    var body: LabelAtomView? = null
        private set

    var link: LabelAtomView? = null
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
        // Passing this as the root attaches the layout's views as children of this view. The
        // lookups below must run after this call, or every field stays null.
        inflate(context, R.layout.list_one_column_full_width_text_all_text_link_molecule_layout, this)
        eyebrow = findViewById(R.id.eyebrow)
        headline = findViewById(R.id.headline)
        subHeadline = findViewById(R.id.subHeadline)
        body = findViewById(R.id.body)
        link = findViewById(R.id.link)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListOneColumnFullWidthTextAllTextLinkMoleculeModel) {
        // Container-level styles go first, before any child is touched. A model whose five parts
        // are all null still gets this step and nothing else.
        applyCommonStyles(model)
        model.eyebrow?.let { eyebrow?.applyStyle(it) }
        model.headline?.let { headline?.applyStyle(it) }
        model.subHeadline?.let { subHeadline?.applyStyle(it) }
        model.body?.let { body?.applyStyle(it) }
        // Example: a model with only headline and link set styles those two labels and leaves
        // eyebrow, subHeadline and body untouched.
        model.link?.let { link?.applyStyle(it) }
    }
}
