/*
 * Pairs a label on the left with an image atom on the right. Construction inflates the layout and
 * keeps both children. applyStyle applies the common styles to the container and then styles the
 * label and the image from the model's left_label and right_image parts, skipping either one when
 * it is null.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableImgMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A label with an image at the right.
 * Registered as "listRVImg".
 */
open class ListRightVariableImgMoleculeView : LinearLayout, StyleApplier<ListRightVariableImgMoleculeModel> {

    /**
     * Looked up by the id left_label rather than a camel-case id. The field is null if the layout
     * does not define it.
     */
    var leftLabel: LabelAtomView? = null
        private set

    var rightImage: ImageAtomView? = null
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
        // Attaches the inflated layout to this view. The lookups that follow search this view's
        // children.
        inflate(context, R.layout.list_right_variable_img_molecule_layout, this)
        leftLabel = findViewById(R.id.left_label)
        rightImage = findViewById(R.id.right_image)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListRightVariableImgMoleculeModel) {
        applyCommonStyles(model)
        // The model's parts are named left_label and right_image, the same as the layout ids,
        // rather than the camel-case names of these fields.
        model.left_label?.let { leftLabel?.applyStyle(it) }
        model.right_image?.let { rightImage?.applyStyle(it) }
    }
}
