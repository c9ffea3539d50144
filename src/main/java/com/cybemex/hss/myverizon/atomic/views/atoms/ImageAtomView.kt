/*
 * An image view styled from an ImageAtomModel. applyStyle applies the common styles, sizes the
 * view in dp, and picks a scale type from the model's content mode. It then hands loading and
 * error handling to a fresh ImageAtomViewUtil. applyScaleType is protected, so subclasses can
 * reuse it.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.cybemex.hss.myverizon.atomic.models.ImageScaleType
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.views.StyleApplier

open class ImageAtomView : AppCompatImageView, StyleApplier<ImageAtomModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr)

    override fun applyStyle(model: ImageAtomModel) {
        applyCommonStyles(model)

        // Layout params must exist first because the width and height writes below dereference
        // layoutParams.
        if (layoutParams == null) {
            initializeLayoutParams()
        }
        // Sizes are in dp, converted to pixels and truncated by toInt; for example, width 24 at
        // density 2.0 gives 48 px. A null size keeps the current value.
        model.width?.let { width ->
            layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width.toFloat(), resources.displayMetrics
            ).toInt()
        }

        model.height?.let { height ->
            layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height.toFloat(), resources.displayMetrics
            ).toInt()
        }
        applyScaleType(model)

        // A new util per call means its fallback-retry state starts fresh for each applyStyle.
        val imageUtil = ImageAtomViewUtil()
        imageUtil.loadImage(this, model)

        // Without accessibilityText, the previous contentDescription is kept.
        model.accessibilityText?.let { contentDescription = it }
    }


    /**
     * Maps both the scaleAspect/scaleToFill names and the Android-style names onto ImageView scale
     * types by comparing with each ImageScaleType value's string form. A null or unrecognised
     * contentMode falls through to FIT_CENTER.
     */
    protected fun applyScaleType(model: ImageAtomModel) {
        val contentMode = model.contentMode
        val scaleType = when {
            contentMode == (ImageScaleType.scaleAspectFit.toString()) ||
                    contentMode == (ImageScaleType.fitCenter.toString()) -> ScaleType.FIT_CENTER
            contentMode == (ImageScaleType.scaleAspectFill.toString()) ||
                    contentMode == (ImageScaleType.centerCrop.toString()) -> ScaleType.CENTER_CROP
            contentMode == (ImageScaleType.scaleToFill.toString()) ||
                    contentMode == (ImageScaleType.fitxy.toString()) -> ScaleType.FIT_XY
            contentMode == (ImageScaleType.matrix.toString()) -> ScaleType.MATRIX
            contentMode == (ImageScaleType.fitStart.toString()) -> ScaleType.FIT_START
            contentMode == (ImageScaleType.fitEnd.toString()) -> ScaleType.FIT_END
            contentMode == (ImageScaleType.center.toString()) -> ScaleType.CENTER
            contentMode == (ImageScaleType.centerInside.toString()) -> ScaleType.CENTER_INSIDE
            else -> ScaleType.FIT_CENTER
        }
        setScaleType(scaleType)
    }
}
