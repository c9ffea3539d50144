/*
 * Builds a clickable row in code, holding a bold label and a right-pointing caret image, and
 * styles it from a ButtonAtomModel. applyStyle sets the title and the enabled and disabled colors.
 * setEnabled then picks the current color, tints the label and caret with it, and refreshes the
 * row's press feedback through updateContainer. The enabledState flag they share also gates the
 * click listener, so a disabled row still takes taps but publishes no click event.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import unnamed.ResourceUtils2

open class CaretLinkMoleculeView : LinearLayout, StyleApplier<ButtonAtomModel> {
    var label: LabelAtomView? = null
        private set
    /**
     * These defaults are the fallbacks applyStyle passes to Utils.getColor. Property initializers
     * run after the LinearLayout super call, so context is already available here.
     */
    private var enabledColor: Int =
        ResourceUtils2.getColor(context, R.color.black)
    private var currentColor = ResourceUtils2.getColor(context, R.color.black)
    private var disabledColor =
        ResourceUtils2.getColor(context, R.color.battleshipGrey)
    private var enabledState = true
    private var image: ImageAtomView? = null
    private var container: LinearLayout? = null

    constructor(context: Context) : super(context) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(context)
    }

    /**
     * Because it takes a Boolean?, this is a separate overload from View.setEnabled. It changes
     * only the colors, the caret tint, enabledState and the foreground, never the view's own
     * enabled flag.
     */
    private fun setEnabled(enabled: Boolean?) {
        currentColor = if (enabled!!) enabledColor else disabledColor
        enabledState = enabled
        if (label != null) {
            label!!.setTextColor(currentColor)
        }
        val drawable = ResourceUtils2.getDrawable(
            context,
            R.drawable.atomic_arrow_right
        )
        if (drawable != null) {
            // mutate gives this drawable its own state, so the color filter does not spread to
            // other drawables loaded from the same resource.
            val mutatedDrawable = drawable.mutate()
            if (mutatedDrawable != null) {
                mutatedDrawable.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN)
            }
        }
        if (image != null) {
            image!!.setImageDrawable(drawable)
        }
        updateContainer()
    }

    private fun setup(context: Context) {
        initView(context)
        updateContainer()
    }

    /**
     * Works only on API 23 and above, where View.foreground exists. An enabled row gets the
     * theme's selectableItemBackground as press feedback, and a disabled one gets a transparent
     * foreground. Below API 23 the foreground is left untouched.
     */
    private fun updateContainer() {
        if (container != null) {
            if (enabledState) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val outValue = TypedValue()
                    context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        outValue,
                        true
                    )
                    container!!.foreground = context.getDrawable(outValue.resourceId)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    container!!.foreground =
                        context.getDrawable(R.color.transparent)
                }
            }
        }
    }

    private fun initView(context: Context) {
        container = LinearLayout(context)
        // The container, not this view, is made clickable and focusable because setClickListener
        // attaches the listener to it.
        container!!.setGravity(Gravity.CENTER_VERTICAL)
        container!!.setClickable(true)
        container!!.setFocusable(true)
        addView(container)
        val tempLabel : LabelAtomView? =
            ViewHelper.getView("label", context) as? LabelAtomView
        if (tempLabel != null) {
            // Width 0 with weight 1 makes the label take all the width the caret leaves, which
            // keeps the caret at the row's end.
            tempLabel.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            container?.addView(tempLabel)
            // The 7 dp end padding keeps the text off the caret.
            tempLabel.setPaddingRelative(
                0, 0, Utils.convertDIPToPixels(context, 7f).toInt(), 0
            )
            tempLabel.typeface = Utils.getFont(context, "verizonnhgetx-bold")
            label = tempLabel

            // The caret image is only added once the label could be created
            val tempImage : ImageAtomView? =
                ViewHelper.getView("image", context) as? ImageAtomView
            if (tempImage != null) {
                container?.addView(tempImage)
                tempImage.setImageResource(R.drawable.atomic_arrow_right)
                image = tempImage
            }
        }
    }

    override fun applyStyle(model: ButtonAtomModel) {
        applyCommonStyles(model)
        model.title?.let { if (label != null) label!!.text = it }
        // Both colors are read before setEnabled so that it tints with the model's values rather
        // than the previous ones.
        disabledColor = Utils.getColor(context, model.disabledTextColor, disabledColor)
        enabledColor = Utils.getColor(context, model.textColor, enabledColor)
        setEnabled(model.enabled)
        if (label != null) {
            label!!.setTextColor(currentColor)
        }
        setClickListener(model)
    }

    private fun setClickListener(buttonModel: ButtonAtomModel) {
        container?.setOnClickListener(object: OnClickListener {
            override fun onClick(view: View?) {
                // The container stays clickable when disabled, so this check is what suppresses
                // the event.
                if(enabledState){
                    ViewHelper.updateLiveData(context, ClickLiveDataObject(this@CaretLinkMoleculeView, buttonModel))
                }
            }
        })
    }
}
