/*
 * Shows one carousel item: a container filled with a child view built from the model's molecule,
 * plus a border that reflects the selected and disabled state. Construction inflates the item
 * layout into this view and looks up the container. After that, applyStyle or applyModel can be
 * called, in any number, to restyle the same view. Each applyModel call first resets the
 * container's height, click, enabled and alpha state and then reloads the child. It then picks
 * exactly one background, in this order: disabled, white border, selected, and unselected.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.atomic.models.molecules.SelectableCarouselItemModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import unnamed.AppResources
import unnamed.ResourceUtils

open class SelectableCarouselItemView : LinearLayout, StyleApplier<BaseModel>, FormView {

    var viewContainer: LinearLayout? = null

    override var atomicFormValidator: AtomicFormValidator? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    override fun applyStyle(model: BaseModel) {
        // The cast throws ClassCastException for any model that is not a
        // SelectableCarouselItemModel.
        val selectableCarouselItemModel = model as SelectableCarouselItemModel
        applyModel(selectableCarouselItemModel)
    }

    private fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(AppResources.Layout.selectable_carousel_item_layout, this, true)
        viewContainer = findViewById(AppResources.Id.selectable_container)
    }

    open fun applyModel(baseModel: SelectableCarouselItemModel) {
        applyCommonStyles(baseModel)
        viewContainer?.let {
            if (baseModel.height != null) {
                // The model height is in dp and is converted to pixels. If the container has no
                // layout params yet, neither branch changes anything.
                it.layoutParams?.height = Utils.convertDIPToPixels(it.context, baseModel.height!!).toInt()
            } else {
                it.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // These are reset on every call because the view keeps its state between models. Without
        // the reset, an item that was disabled earlier would stay dimmed and unclickable after an
        // enabled model is applied.
        viewContainer?.setClickable(true)
        viewContainer?.setEnabled(true)
        viewContainer?.setAlpha(1f)
        // The child is loaded before the disabled check, so disabled items still show their
        // content.
        loadMolecule(baseModel)
        // A disabled item only shows the plain selected/unselected border
        if (baseModel.itemDisabled != null && baseModel.itemDisabled!!) {
            viewContainer?.setClickable(false)
            viewContainer?.setEnabled(false)
            viewContainer?.setAlpha(0.5f)
            if (baseModel.selected) {
                viewContainer?.background = context?.resources?.getDrawable(AppResources.DrawableIds.support_rect_border_carousal_selected)
            } else {
                viewContainer?.background = context?.resources?.getDrawable(AppResources.DrawableIds.support_rect_border_carousal_unselected)
            }
            return
        }
        // The match is case-sensitive, so only "white" removes the background; "White" falls
        // through to the selected or unselected border.
        if (baseModel.borderColor != null && baseModel.borderColor.equals("white", ignoreCase = false)) {
            viewContainer?.setBackgroundResource(0)
        } else if (baseModel.selected) {
            // This requires the selected drawable to be a LayerDrawable holding a GradientDrawable
            // under the selected_border id; otherwise a cast throws.
            val background = context?.resources?.getDrawable(AppResources.DrawableIds.support_rect_border_carousal_selected) as LayerDrawable
            val gradientDrawable = background.findDrawableByLayerId(AppResources.Id.selected_border) as GradientDrawable
            // The layer is filled with the model's accent color, and the menu item indicator color
            // is passed in as the fallback.
            gradientDrawable.setColor(Utils.getColor(context, baseModel.selectedAccentColor,
                    ResourceUtils.getColor(context, AppResources.Color.mf_menu_item_indicator)))
            viewContainer?.background = background
        } else {
            viewContainer?.setBackground(context?.resources?.getDrawable(AppResources.DrawableIds.support_rect_border_carousal_unselected))
        }
    }

    /**
     * If the model has no molecule or ViewHelper builds no view, the container is left untouched,
     * so the previous child stays visible.
     */
    fun loadMolecule(baseModel: SelectableCarouselItemModel) {
        val molecule = baseModel.molecule
        molecule?.let {
            val viewByName = ViewHelper.getView(molecule.moleculeName, context)
            viewByName?.let {
                viewContainer?.removeAllViews()
                viewContainer?.addView(viewByName)

                if (viewByName is FormView) {
                    // The validator is handed over only when the child is created, so a validator
                    // assigned to this item afterwards does not reach the existing child.
                    viewByName.atomicFormValidator = this.atomicFormValidator
                }

                ViewHelper.applyStyles(viewByName, molecule)
            }
        }
    }
}
