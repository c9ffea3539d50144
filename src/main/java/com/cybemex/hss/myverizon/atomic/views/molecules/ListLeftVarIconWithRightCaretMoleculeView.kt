/*
 * Styles a row in this RelativeLayout that holds a left label, an image and a right label. The
 * three children are looked up once in initView and kept in lateinit fields, so initView must run
 * before applyStyle, and every constructor calls it. applyStyle applies the common styles to the
 * row and then restyles each child whose sub-model is present.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVarIconWithRightCaretMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

class ListLeftVarIconWithRightCaretMoleculeView : RelativeLayout, StyleApplier<ListLeftVarIconWithRightCaretMoleculeModel> {

    /**
     * These are bound in initView from the inflated layout. Reading any of them before initView
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var leftLabel : LabelAtomView
    private lateinit var image : ImageAtomView
    private lateinit var rightLabel : LabelAtomView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context) {
        inflate(context, R.layout.list_left_variable_icon_with_rightcaret, this)
        leftLabel = findViewById(R.id.left_label)
        image = findViewById(R.id.image)
        rightLabel = findViewById(R.id.right_label)
    }

    /**
     * Each sub-model is checked for null before use, and a null one leaves its child untouched.
     * For example, a model with only image set restyles only the image view.
     */
    override fun applyStyle(model: ListLeftVarIconWithRightCaretMoleculeModel) {
        applyCommonStyles(model)

        val imageModel: ImageAtomModel? = model.image
        if (imageModel != null) {
            image.applyStyle(imageModel)
        }

        if (model.leftLabel != null) {
            val leftLabelModel: LabelAtomModel = model.leftLabel!!
            leftLabel.applyStyle(leftLabelModel)
        }

        if (model.rightLabel != null) {
            val rightLabelModel: LabelAtomModel = model.rightLabel!!
            rightLabel.applyStyle(rightLabelModel)
        }

    }
}
