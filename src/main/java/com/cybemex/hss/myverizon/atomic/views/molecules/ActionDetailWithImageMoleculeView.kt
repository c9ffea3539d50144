/*
 * Places a headline-body-button molecule next to an image atom in a LinearLayout, creating both
 * children at construction and filling them later from a model. Each of the three constructors
 * repeats the same steps: the first child is given zero width, weight 1 and a 16-dip end padding
 * so it fills the space left of the image, and the image is added after it. applyStyle hands each
 * sub-model to its view. A part stays empty when its sub-model is missing, or when ViewHelper
 * returns null or a view of another type for it.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.ActionDetailWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView

/**
 * ActionDetailWithImageMoleculeView
 */
open class ActionDetailWithImageMoleculeView : LinearLayout,
    StyleApplier<ActionDetailWithImageMoleculeModel> {

    /**
     * Null when ViewHelper returns nothing, or something other than a
     * HeadlineBodyButtonMoleculeView, for "headlineBodyButton"; the private setter means only the
     * constructors assign it.
     */
    var headlineBodyButton : HeadlineBodyButtonMoleculeView? = null
        private set
    var image : ImageAtomView? = null
        private set

    constructor(context: Context) : super(context) {

            ViewHelper.getView("headlineBodyButton", context)
                ?.let { view ->
                    (view as? HeadlineBodyButtonMoleculeView)?.also {
                        addView(it)
                        // addView has already given the child LinearLayout.LayoutParams, which is
                        // why the cast on the next line holds.
                        it.layoutParams?.width = 0
                        (it.layoutParams as LayoutParams).weight = 1f
                        // The padding is on the end side, so the gap sits between text and image
                        // in both left-to-right and right-to-left layouts.
                        it.setPaddingRelative(
                            0, 0, Utils.convertDIPToPixels(
                                it.context, 16f
                            ).toInt(), 0
                        )
                    }
                ?.also { headlineBodyButton = it }
            }

            // Added second, so the image sits at the end of the row and keeps its own width while
            // the weighted child takes the rest.
            ViewHelper.getView("image", context)
                ?.let { view ->
                    (view as? ImageAtomView)
                        ?.also { (view as View).let { view -> addView(view) }
                        }?.also { image = it }
                }
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {

        // Same construction as the single-argument constructor, run after inflation from
        // attributes.
        ViewHelper.getView("headlineBodyButton", context)
            ?.let { view ->
                (view as? HeadlineBodyButtonMoleculeView)?.also {
                    addView(it)
                    it.layoutParams?.width = 0
                    (it.layoutParams as LayoutParams).weight = 1f
                    it.setPaddingRelative(
                        0, 0, Utils.convertDIPToPixels(
                            it.context, 16f
                        ).toInt(), 0
                    )
                }
                    ?.also { headlineBodyButton = it }
            }

        ViewHelper.getView("image", context)
            ?.let { view ->
                (view as? ImageAtomView)
                    ?.also { (view as View).let { view -> addView(view) }
                    }?.also { image = it }
            }
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // Same construction again, for callers that also pass a default style attribute.
        ViewHelper.getView("headlineBodyButton", context)
            ?.let { view ->
                (view as? HeadlineBodyButtonMoleculeView)?.also {
                    addView(it)
                    it.layoutParams?.width = 0
                    (it.layoutParams as LayoutParams).weight = 1f
                    it.setPaddingRelative(
                        0, 0, Utils.convertDIPToPixels(
                            it.context, 16f
                        ).toInt(), 0
                    )
                }
                    ?.also { headlineBodyButton = it }
            }

        ViewHelper.getView("image", context)
            ?.let { view ->
                (view as? ImageAtomView)
                    ?.also { (view as View).let { view -> addView(view) }
                    }?.also { image = it }
            }
    }

    override fun applyStyle(model: ActionDetailWithImageMoleculeModel) {
        applyCommonStyles(model)
        // Each sub-model is applied only when both it and its view exist, so either part can be
        // left out.
        model.headlineBodyButton?.let { headlineBodyButton?.applyStyle(it) }
        model.image?.let { image?.applyStyle(it) }
    }
}
