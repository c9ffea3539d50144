/*
 * Wraps a single nested headline-and-body molecule. Construction inflates the layout into this
 * view and keeps a reference to that child. applyStyle applies the shared styles to the container,
 * then forwards the model's headlineBody part to the child.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnFullWidthTextBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier

/**
 * A full width headline and body.
 */
open class ListOneColumnFullWidthTextBodyTextMoleculeView : LinearLayout, StyleApplier<ListOneColumnFullWidthTextBodyTextMoleculeModel> {

    /**
     * The nested molecule's own applyStyle styles the individual labels. This field is null if the
     * layout lacks the headlineBody id.
     */
    var headlineBody: HeadlineBodyMoleculeView? = null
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
        inflate(context, R.layout.list_one_column_full_width_text_body_text_molecule_layout, this)
        headlineBody = findViewById(R.id.headlineBody)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListOneColumnFullWidthTextBodyTextMoleculeModel) {
        applyCommonStyles(model)
        // When model.headlineBody is null, the child keeps whatever a previous call gave it,
        // because nothing here resets it.
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
    }
}
