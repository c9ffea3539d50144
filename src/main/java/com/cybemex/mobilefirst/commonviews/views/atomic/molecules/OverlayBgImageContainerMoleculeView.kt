/*
 * Builds a background-image container with an optional tinted overlay and an optional click
 * action. applyStyle applies common styles and adds the image through the base class. When an
 * overlay color is set, it sizes a plain View to the image, colours it, sets its alpha from the
 * opacity percentage and adds it on top. Along the way it may overwrite the image model's width
 * and height in dp. A button atom, if present, makes the whole container clickable through
 * ButtonClickListener, and addMolecule runs last.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomViewUtil
import com.cybemex.hss.myverizon.atomic.views.molecules.BgImageContainerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.OverlayBgImageContainerMoleculeModel

/**
 *
 * This class describes the properties of - Overlay with Background image and click on overlay
 * view.
 */
class OverlayBgImageContainerMoleculeView : BgImageContainerMoleculeView<OverlayBgImageContainerMoleculeModel> {

    override var atomicFormValidator: AtomicFormValidator? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyStyle(model: OverlayBgImageContainerMoleculeModel) {
        applyCommonStyles(model)
        addImage(model)
        val imageAtom = model.image
        val overlayColor = model.overlayColor
        if (overlayColor != null) {
            val overLay = View(context)
            // Example: if the screen width converts to 360 dp and the ratio is 1.5, the width
            // becomes 328 and the height becomes 240. The division uses the truncated dp width.
            if (model.imageAspectRatio > 0) {
                val metrics = context.resources.displayMetrics
                val widthDP = Utils.convertPixelsToDIP(context, metrics.widthPixels).toInt()
                val desiredHeightDP = (Utils.convertPixelsToDIP(context, metrics.widthPixels).toInt() / model.imageAspectRatio).toInt()
                imageAtom?.width = widthDP - 32
                imageAtom?.height = desiredHeightDP
            }

            val desiredHeight: Int
            val desiredWidth: Int
            // With no size on the image, the container and overlay match their parent and the
            // image width is set to the full screen width in dp.
            if (imageAtom?.height == null && imageAtom?.width == null) {
                desiredHeight = LayoutParams.MATCH_PARENT
                desiredWidth = LayoutParams.MATCH_PARENT
                val metrics = context.resources.displayMetrics
                val widthDP = Utils.convertPixelsToDIP(context, metrics.widthPixels).toInt()
                if (imageAtom != null) {
                    imageAtom.width = widthDP
                }
            } else {
                // Sizes are stored in dp and converted to pixels here; a missing side falls back
                // to MATCH_PARENT.
                val width = imageAtom?.width
                desiredWidth = if (width != null) Utils.convertDIPToPixels(context, width).toInt() else LayoutParams.MATCH_PARENT
                val height = imageAtom?.height
                desiredHeight = if (height != null) Utils.convertDIPToPixels(context, height).toInt() else LayoutParams.MATCH_PARENT
            }

            // The container and the overlay receive the same size, so the overlay covers the image
            // area.
            layoutParams = LinearLayout.LayoutParams(desiredWidth, desiredHeight)
            overLay.layoutParams = RelativeLayout.LayoutParams(desiredWidth, desiredHeight)

            // Without an image atom the overlay gets no colour, and the safe call on background
            // below does nothing.
            if (imageAtom != null) {
                ImageAtomViewUtil().setImageBackgroundColor(overLay, overlayColor, imageAtom)
            }

            val opacityPercentage = model.overlayOpacity
            // The opacity percentage maps to an alpha from 0 to 255; for example 40 gives 102.
            val opacityValue = (opacityPercentage / 100f) * 255f
            overLay.background?.alpha = opacityValue.toInt()

            addView(overLay)
            adjustImagePadding(overLay, model)
        }

        // Set the onClickListener
        model.buttonAtom?.let {
            setOnClickListener(ButtonClickListener(it, this))
        }
        // Runs after the overlay is added, whether or not an overlay color was set.
        addMolecule(model)

    }
}
