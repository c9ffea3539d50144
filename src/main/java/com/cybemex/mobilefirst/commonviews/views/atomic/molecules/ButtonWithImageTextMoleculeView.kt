/*
 * Extends the button atom so it can show an image next to its text. After the base styling runs,
 * applyStyle stores the model as M and finds the image name as a drawable resource in the app
 * package. It then tints the drawable when a tint color is given and places it at the start or end
 * of the button.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ButtonWithImageTextModel
import unnamed.ResourceUtils2
import unnamed.ResourceUtils

class ButtonWithImageTextMoleculeView<M : ButtonWithImageTextModel> : ButtonAtomView {
    /**
     * Set only in applyStyle, so reading it before the first call throws.
     */
    lateinit var buttonModel: M

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun applyStyle(model: ButtonAtomModel) {
        super.applyStyle(model)
        buttonModel = model as M
        buttonModel.image?.let {
            // The resource type name comes from a string resource, and getIdentifier returns 0
            // when no such name exists.
            val res = getButtonContext()?.resources?.getIdentifier(
                it, getButtonContext()?.getString(R.string.drawable), context!!.packageName
            )
            ResourceUtils2.getDrawable(getButtonContext()!!, res!!)?.let { drawable ->
                if (!buttonModel.tintColor.isNullOrEmpty()) {
                    val color = Utils.getColor(
                        context, buttonModel.tintColor,
                        ResourceUtils.getColor(context, R.color.black)
                    )
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                // Relative drawables are used, so "left" means the start side and shows on the
                // right in right-to-left layouts.
                if (buttonModel.imagePosition == "left") {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                } else if (buttonModel.imagePosition == "right") {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                }
                // Any other position value attaches no drawable, but this padding of 15 pixels is
                // still set.
                compoundDrawablePadding = 15
            }
        }
    }
}
