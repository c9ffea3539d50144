/*
 * Builds a layered RelativeLayout with an optional background image underneath and an optional
 * child molecule, both taken from the model. applyStyle applies the common styles, then addImage,
 * then addMolecule. Children are appended in that order, so the molecule draws over the image.
 * addImage sizes the image from the model's dp width and height, and can stretch it over the
 * container's padding through adjustImagePadding. The child molecule is built by name and receives
 * this view's form validator, so assign atomicFormValidator before calling applyStyle.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.BgImageContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomViewUtil
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

open class BgImageContainerMoleculeView<M : BgImageContainerMoleculeModel> : RelativeLayout,
    StyleApplier<M>, FormView {
    /**
     * Stays null until addImage finds an image model; subclasses read it to show or hide the
     * image.
     */
    var imageView: ImageView? = null
    /**
     * Stays null until addMolecule builds a view for the model's molecule name.
     */
    var molecule: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * addMolecule copies this value into the child molecule, so it only reaches the child if it is
     * set before applyStyle runs.
     */
    open override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * The image must be added before the molecule so the molecule layers on top of it.
     */
    override fun applyStyle(model: M) {
        applyCommonStyles(model)
        addImage(model)
        addMolecule(model)
    }

    open fun addImage(model: M) {
        val imageModel = model.image
        if (imageModel != null) {
            imageView = ImageView(context)
            var width = ViewGroup.LayoutParams.MATCH_PARENT
            var height = ViewGroup.LayoutParams.MATCH_PARENT

            // With neither size given, the image fills its parent both ways, and the model's width
            // is overwritten with the screen width in dp before the image loads.
            if (imageModel.height == null && imageModel.width == null) {
                val pixels = context.resources.displayMetrics.widthPixels
                val dip = Utils.convertPixelsToDIP(context, pixels).toInt()
                imageModel.width = dip
            } else {
                // Only the sizes that are present are converted from dp to pixels; a missing one
                // stays MATCH_PARENT. For example, height 200 with no width gives MATCH_PARENT by
                // 200 dp in pixels.
                imageModel.height?.let {
                    height = Utils.convertDIPToPixels(context, it.toFloat()).toInt()
                }
                imageModel.width?.let {
                    width = Utils.convertDIPToPixels(context, it.toFloat()).toInt()
                }
            }


            // Gives this container the same size as the image, using LinearLayout params, while
            // the image itself gets RelativeLayout params.
            layoutParams = LinearLayout.LayoutParams(width, height)
            imageView?.layoutParams = LayoutParams(width, height)

            addView(imageView)
            // Loads from the model after any width write-back above.
            ImageAtomViewUtil().loadImage(imageView!!, imageModel)
            adjustImagePadding(imageView as View, model)
        }
    }

    // Negative margins let the view extend over the container's padding
    fun adjustImagePadding(view: View, model: BgImageContainerMoleculeModel) {
        // Without this, the parts of the child pushed into the padding by the negative margins
        // would be clipped.
        clipToPadding = false
        // The cast needs RelativeLayout params, which addImage and addVideo set before they call
        // this.
        val layoutParams = (view.layoutParams) as LayoutParams
        var leftMargin = 0
        var rightMargin = 0
        var topMargin = 0
        var bottomMargin = 0

        // Each margin is the padding negated, so a leftPadding of 16 gives a left margin of minus
        // 16 dp in pixels. When a flag is off, those margins are set to 0, replacing any earlier
        // ones.
        if (model.useHorizontalMargins) {
            leftMargin -= Utils.convertDIPToPixels(view.context, model.leftPadding).toInt()
            rightMargin -= Utils.convertDIPToPixels(view.context, model.rightPadding).toInt()
        }

        if (model.useVerticalMargins) {
            topMargin -= Utils.convertDIPToPixels(view.context, model.topPadding).toInt()
            bottomMargin -= Utils.convertDIPToPixels(view.context, model.bottomPadding).toInt()
        }

        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        view.layoutParams = layoutParams
    }

    /**
     * Nothing is added if the model has no molecule or its name resolves to no view. The validator
     * is passed on only to FormView children, and styles are applied after the child is attached.
     */
    fun addMolecule(model: BgImageContainerMoleculeModel) {
        val moleculeModel = model.molecule
        if (moleculeModel != null) {
            molecule = ViewHelper.getView(moleculeModel.moleculeName, context)
            molecule?.let {
                addView(molecule)
                if (it is FormView) {
                    it.atomicFormValidator = atomicFormValidator
                }

                //Now apply the style for the molecule
                ViewHelper.applyStyles(it, moleculeModel)
            }

        }

    }
}
