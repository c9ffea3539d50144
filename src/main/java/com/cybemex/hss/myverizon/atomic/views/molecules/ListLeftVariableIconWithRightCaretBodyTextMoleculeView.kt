/*
 * Binds an image, a headline-and-body molecule and a right-hand label, all looked up once in
 * initView from the inflated layout. applyStyle applies the common styles, then passes each
 * non-null model part to the matching child's applyStyle, so a child missing from the layout drops
 * its part without error. Orientation is left to attributes or the LinearLayout default.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableIconWithRightCaretBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * An icon, then a headline and body, and a label at the right before the caret.
 * Registered as "listLVImgBdy".
 */
open class ListLeftVariableIconWithRightCaretBodyTextMoleculeView : LinearLayout, StyleApplier<ListLeftVariableIconWithRightCaretBodyTextMoleculeModel> {

    var image: ImageAtomView? = null
        private set

    var headlineBody: HeadlineBodyMoleculeView? = null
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
        // Inflating with this as root attaches the views here; the three lookups below depend on
        // that.
        inflate(context, R.layout.list_left_variable_icon_with_right_caret_body_text_molecule_layout, this)
        image = findViewById(R.id.image)
        headlineBody = findViewById(R.id.headlineBody)
        rightLabel = findViewById(R.id.rightLabel)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListLeftVariableIconWithRightCaretBodyTextMoleculeModel) {
        applyCommonStyles(model)
        model.image?.let { image?.applyStyle(it) }
        // Example: a model with headlineBody but no image restyles the text and does not touch the
        // image.
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
    }
}
