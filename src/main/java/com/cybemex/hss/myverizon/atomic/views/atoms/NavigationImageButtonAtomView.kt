/*
 * Turns a NavigationImageButtonAtomModel into a clickable image. applyStyle applies the common
 * styles and makes sure layout params exist. It then loads a drawable looked up by name, tints it,
 * sends clicks to ViewHelper.updateLiveData and sets the accessibility text. If any of that setup
 * throws, the view is hidden rather than shown half-built.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationImageButtonAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import unnamed.ResourceUtils2

open class NavigationImageButtonAtomView : AppCompatImageView,
    StyleApplier<NavigationImageButtonAtomModel> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    override fun applyStyle(model: NavigationImageButtonAtomModel) {

        applyCommonStyles(model)
        if(layoutParams == null) {
            initializeLayoutParams()
        }
        // Giving getIdentifier the full "package:type/name" form lets it take null for type and
        // package, so image "close" is looked up as "<packageName>:drawable/close". If anything in
        // this block throws, the tint, click listener and content description after that point are
        // skipped, and the catch hides the view.
        try {
            //get resource id by resource name and packagename
            setImageResource(
                resources?.getIdentifier(
                    context.packageName + ":drawable/" + model.image,
                    null,
                    null
                )!!
            )

            if (model.color != null) {
                val color = Utils.getColor(
                    context,
                    model.color,
                    ResourceUtils2.getColor(context, R.color.black)
                )
                setColorFilter(color)
            }
            // Each tap passes a ClickLiveDataObject to ViewHelper.updateLiveData. It holds the
            // tapped view and this model, so the receiver gets both.
            setOnClickListener({ view ->
                ViewHelper.updateLiveData(context, ClickLiveDataObject(view, model));
            })
            if (model.accessibilityText != null) {
                contentDescription = model.accessibilityText
            }
        }catch (e: Exception) {
            visibility = View.GONE
        }

    }
}
