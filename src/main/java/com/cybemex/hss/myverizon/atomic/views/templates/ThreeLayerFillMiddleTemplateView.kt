/*
 * Extends the three-layer template so that its middle content fills the remaining height. After
 * the parent styles the view, a "carousel" middle molecule with no height has its scroll container
 * moved out of the scroll view and into the template container, so the carousel is no longer
 * scrolled. Then the first child of the middle layout gets height 0 and weight 1, and so does that
 * child's own first child when it is a container molecule.
 */
package com.cybemex.hss.myverizon.atomic.views.templates

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerTemplateModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.molecules.ContainerMoleculeView

open class ThreeLayerFillMiddleTemplateView : ThreeLayerTemplateView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyStyle(model: ThreeLayerTemplateModel) {
        super.applyStyle(model)

        if (model.middleMolecule != null && model.middleMolecule!!.moleculeName == "carousel") {
            (model.middleMolecule as? CarouselMoleculeModel)?.let { carouselMoleculeModel ->
                if (carouselMoleculeModel.height == null) {
                    // The container is detached first because addView fails for a view that still
                    // has a parent.
                    scrollView?.removeView(scrollContainer)

                    // Index 1 of the template container is assumed to hold the scroll view, which
                    // the scroll container then replaces at the same position.
                    findViewById<RelativeLayout>(R.id.threeLayerTemplateContainer).removeViewAt(1)
                    findViewById<RelativeLayout>(R.id.threeLayerTemplateContainer).addView(scrollContainer, 1)
                }
            }
        }

        // Let the first middle child (and its first child inside a container) fill the remaining height
        scrollMiddle?.let { layout ->
            (layout).getChildAt(0)?.run {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    // The casts require these children to be laid out by a LinearLayout, or they
                    // throw.
                    height = 0
                }
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                }

                // A container molecule wraps its content, so the weight is repeated one level down
                // for the inner content to stretch as well.
                if (this is ContainerMoleculeView<*>) {
                    getChildAt(0)?.run {
                        (layoutParams as LinearLayout.LayoutParams).apply {
                            height = 0
                        }
                        (layoutParams as LinearLayout.LayoutParams).apply {
                            weight = 1f
                        }
                    }
                }
            }
        }
    }
}
