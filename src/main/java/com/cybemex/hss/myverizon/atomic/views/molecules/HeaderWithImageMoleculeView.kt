/*
 * Builds a header whose content is chosen when it is styled. The constructors inflate nothing, so
 * the view starts empty and gets a child only when applyStyle runs. applyStyle applies the shared
 * styles and asks ViewHelper for a view matching the model's molecule name. It appends that view,
 * styles it with the same molecule model and pads it, then hands the model's image to
 * ImageAtomViewUtil to load against this view.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomViewUtil

/**
 * Header molecule view with image molecule sub classing the linear layout.
 * Hosts the molecule described by the model and loads the model's image.
 *
 * @constructor
 *
 * @param context Should be an android context.
 */
open class HeaderWithImageMoleculeView : LinearLayout,
    StyleApplier<HeaderWithImageMoleculeModel> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun applyStyle(model: HeaderWithImageMoleculeModel) {
        applyCommonStyles(model)
        model.molecule?.let { molecule ->
            molecule.moleculeName.let { moleculeName ->
                ViewHelper.getView(moleculeName, context)?.let {
                    addView(it)
                    ViewHelper.applyStyles(it, molecule)
                    // The padding comes from Utils.convertDIPToPixels(context, 16f), and toInt()
                    // drops any fractional pixel, so one whole count is set on start, top, end and
                    // bottom.
                    val padding = Utils.convertDIPToPixels(context, 16f).toInt()
                    it.setPaddingRelative(
                        padding, padding, padding, padding
                    )
                }
            }
        }

        model.image?.let {
            ImageAtomViewUtil().loadImage(this, it)
        }
    }
}
