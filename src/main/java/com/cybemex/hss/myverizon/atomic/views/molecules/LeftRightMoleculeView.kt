/*
 * Builds its children at style time rather than from a layout. For each side present in the model,
 * it creates a view by molecule name through ViewHelper, adds it and styles it. It then fixes the
 * layout: the left view wraps its content with end padding, and the right view fills the remaining
 * width. Views are added in left-then-right order. applyStyle does not remove earlier children, so
 * each call appends new ones.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.models.molecules.LeftRightMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

open class LeftRightMoleculeView : LinearLayout, StyleApplier<LeftRightMoleculeModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun applyStyle(model: LeftRightMoleculeModel) {
        applyCommonStyles(model)
        model.leftMolecule?.let { leftMolecule ->
            val moleculeView = ViewHelper.getView(leftMolecule.moleculeName, context)
            if (moleculeView != null) {
                // Added before styling. addView gives the child default LinearLayout.LayoutParams,
                // which the width changes below rely on. Because those changes come after
                // applyStyles, they override any width it set.
                addView(moleculeView)
                ViewHelper.applyStyles(moleculeView, leftMolecule)

                //Change left molecule width to wrap content
                moleculeView.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT

                // 16dp in pixels; at a density of 2.0 this is 32px.
                val leftVia = Utils.convertDIPToPixels(moleculeView.context,16f).toInt()
                // Replaces all four padding values: start, top and bottom become 0 and end becomes
                // 16dp, clearing padding that styling may have set.
                moleculeView.setPaddingRelative(0,0,leftVia,0)
            }
        }

        model.rightMolecule?.let { rightMolecule ->
            val moleculeView = ViewHelper.getView(rightMolecule.moleculeName, context)
            if (moleculeView != null) {
                // If there is no left view, this becomes the first child and still takes all free
                // width through its weight.
                addView(moleculeView)
                ViewHelper.applyStyles(moleculeView, rightMolecule)

                //Right molecule takes the remaining width through its weight
                moleculeView.layoutParams?.width = 0
                (moleculeView.layoutParams as LinearLayout.LayoutParams).weight = 1f
            }
        }

    }
}
