/*
 * Builds a horizontal, clickable row with a model-chosen child view stretched across the free
 * width and an image after it whose name follows the model's adapter action. The image name is
 * imageOpen for ADD, imageClose for REMOVE and an empty string for any other action, and
 * subclasses can override both names. applyStyle creates the child views and the image model.
 * updateDefaultImage reuses the image view and its model and dereferences them with !!, so it must
 * only run after applyStyle has created them.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.AccordionListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil

/**
 * AccordionListItem atomic view
 */
open class AccordionListItemMoleculeView : LinearLayout, StyleApplier<AccordionListItemMoleculeModel> {

    private var imageModel: ImageAtomModel? = null
    private var imageName: String? = null
    private var moleculeView: View? = null
    private var imageView: View? = null
    protected open var imageOpen: String = "accordion_expand"
    protected open var imageClose: String = "accordion_collapse"

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Shared by all three constructors, so the row is laid out and behaves the same however it is
     * created.
     */
    private fun init() {
        isClickable = true
        isFocusable = true
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
    }

    override fun applyStyle(model: AccordionListItemMoleculeModel) {
        imageName = resolveImageName(model)
        applyCommonStyles(model)

        model.molecule?.let {
            moleculeView = ViewHelper.getView(it.moleculeName, context)
            addView(moleculeView)
            ViewHelper.applyStyles(moleculeView!!, it)
            // Zero width with weight 1 makes the child take all space the image leaves, and the
            // 16-dip end margin keeps it apart from the image.
            moleculeView!!.layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                marginEnd = Utils.convertDIPToPixels(context, 16f).toInt()
            }
        }

        // If ViewHelper returns null, no image or image model is stored, and a later
        // updateDefaultImage call will fail on its !! dereferences.
        val imageView = ViewHelper.getView("image", context)
        imageView?.let { view ->
            imageModel = ImageAtomModel(imageName).apply {
                moleculeName = "image"
            }
            view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            (view.layoutParams as LayoutParams).apply {
                gravity = GravityCompat.END
            }
            ViewHelper.applyStyles(view, imageModel!!)
            this.imageView = view
            addView(this.imageView!!)
        }
    }

    /**
     * Sets the imageName field as well as returning it, so the field always matches the last name
     * resolved.
     */
    private fun resolveImageName(model: AccordionListItemMoleculeModel): String {
        imageName = when(model.action) {
            UpdateAdapterListUtil.AdapterAction.ADD -> imageOpen
            UpdateAdapterListUtil.AdapterAction.REMOVE -> imageClose
            else -> ""
        }
        return imageName!!
    }

    /**
     * Re-resolves the name from the model's current action and restyles the existing image in
     * place; for example, an action that moves from ADD to REMOVE switches the image from
     * imageOpen to imageClose.
     */
    fun updateDefaultImage(model: AccordionListItemMoleculeModel) {
        model.run {
            imageModel!!.image = resolveImageName(this)
            ViewHelper.applyStyles(imageView!!, imageModel!!)
        }
    }
}
