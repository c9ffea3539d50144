/*
 * Turns backend-driven models into Android views and adjusts those views and their models
 * afterwards. inflateAndAttachView maps a model's moleculeName to a concrete view class, adds a
 * new instance to the receiver group at the requested index, and then gives it the model through
 * applyStyle when the model has the expected type. applyCommonStyles applies the properties every
 * model carries: visibility first, then the background color from commonPropModel, then margin and
 * alignment through factories keyed by itemType. The remaining helpers add a default whole-text
 * strikethrough to a label model, turn null-like strings into an empty string, and tint a drawable
 * using whichever color-filter API the running Android release supports.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.content.Context
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.AttributeStyleModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.DigitTextFieldAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.MultiColorProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.TextViewAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ActionDetailWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.BiometricLabelToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CheckboxLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CornerLabelsMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderWithBtnMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyCaretLinkImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageHeadlineBodyMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.LabelToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.LeftRightLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.NumberedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ScrollingMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TabLayoutAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TwoButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.UnOrderedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerStyleTemplateModel
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.CheckboxLabelMoleculeView
import com.cybemex.hss.myverizon.atomic.views.atoms.DigitTextFieldAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.DropDownAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.EditTextAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.MultiColorProgressBarAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ProgressBarAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.RadioButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.TabLayoutAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.TextViewAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ToggleAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.ActionDetailWithImageMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.BiometricLabelToggleMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.CaretLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.CarouselMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.CornerLabelsMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.FooterMoleculeContainerView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderMoleculeContainerView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderWithBtnMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderWithImageMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyCaretLinkImageMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ImageHeadlineBodyMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.LabelToggleMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.LeftRightLabelMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.NumberedListMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ScrollingMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.TwoButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.UnOrderedListMoleculeView
import com.cybemex.hss.myverizon.atomic.views.organisms.StackView
import unnamed.ResourceUtils2

/**
 * Steps run in a fixed order: the visibility check, then the background, then margin and
 * alignment. A model with no moleculeName is therefore hidden but still gets its background and
 * layout settings. The same itemType, "none" unless the caller passes one, goes to both factories,
 * which pick per-item-type behaviour from it.
 */
fun View.applyCommonStyles(model: BaseModel, itemType: String = "none") {

    updateViewVisibility(model)

    val backgroundColor = model.commonPropModel.backgroundColor
    // The color string comes from the model's common properties. The fallback passed here is fully
    // transparent because its alpha byte is zero, so an unresolved color leaves the parent's
    // background showing through rather than painting an opaque color.
    val bgColor = Utils.getColor(
        context, backgroundColor, Color.parseColor("#00000000"))
    // setBackgroundColor replaces whatever background drawable the view had, so a background set
    // earlier in the view's own setup is overwritten here.
    setBackgroundColor(bgColor)

    //If item has margins and alignment define, apply it.
    ItemMarginFactory.applyMargin(itemType, model, this)
    ItemAlignmentFactory.applyAlignment(itemType, model, this)

}

/**
 * Only a null moleculeName hides the view, and ThreeLayerStyleTemplateModel is exempt even when
 * its name is null. GONE removes the view from layout, so it takes no space. Nothing here ever
 * sets VISIBLE, so a view hidden by one model stays hidden if it is later styled with a model that
 * has a name.
 */
fun View.updateViewVisibility(model: BaseModel) {
    if (model is ThreeLayerStyleTemplateModel) return
    if (model.moleculeName == null) {
        this.visibility = View.GONE
    }
}

/**
 * Builds LayoutParams of the subclass the current parent expects, so that parent-specific fields
 * are available to the caller: weight for LinearLayout, rules for RelativeLayout, constraints for
 * ConstraintLayout. The view must already be attached for this to work; with no parent, or a
 * parent of any other type, plain ViewGroup.LayoutParams are returned. The result is not assigned
 * to the view, so the caller must set layoutParams itself. Both sizes default to WRAP_CONTENT.
 */
fun View.initializeLayoutParams(
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
): ViewGroup.LayoutParams {
    // The checks run in order and the first match wins. A parent that is a subclass of one of
    // these layouts, such as a subclass of LinearLayout, still gets that layout's params.
    return when (this.parent) {
        is LinearLayout -> LinearLayout.LayoutParams(width, height)
        is RelativeLayout -> RelativeLayout.LayoutParams(width, height)
        is ConstraintLayout -> ConstraintLayout.LayoutParams(width, height)
        else -> ViewGroup.LayoutParams(width, height)
    }
}

/**
 * Extension functions to ViewGroup
 * */
fun ViewGroup.inflateAndAttachView(model: BaseModel, index: Int = -1): Boolean {
    // A model without a moleculeName produces no view at all and the call returns false. Callers
    // can use that result to tell whether anything was attached.
    val type = model.moleculeName ?: return false

    // Every branch follows the same pattern. It constructs the view with this group's context and
    // adds it at index (the default of -1 appends it at the end). Only after that does it style
    // the view, so the view already has this group as its parent when applyStyle runs, which
    // initializeLayoutParams depends on. If the model is not of the expected class, the view is
    // still added, stays unstyled, and the result is still true.
    return when (type) {

        "textView" -> {
            TextViewAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? TextViewAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "radioButton" -> {
            RadioButtonAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? RadioButtonAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "button" -> {
            ButtonAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? ButtonAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "label" -> {
            LabelAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? LabelAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "image" -> {
            ImageAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? ImageAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "link" -> {
            // "link" creates the same view class and expects the same model type as "label". The
            // two names differ only in the string a backend sends.
            LabelAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? LabelAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "textField" -> {
            EditTextAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? EditTextAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "checkboxLabel" -> {
            CheckboxLabelMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? CheckboxLabelMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "headlineBody" -> {
            HeadlineBodyMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? HeadlineBodyMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "headlineBodyButton" -> {
            HeadlineBodyButtonMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? HeadlineBodyButtonMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "toggle" -> {
            ToggleAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? ToggleAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "actionDetailWithImage" -> {
            ActionDetailWithImageMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? ActionDetailWithImageMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "headlineBodyCaretLinkImage" -> {
            HeadlineBodyCaretLinkImageMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? HeadlineBodyCaretLinkImageMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "twoButtonView" -> {
            TwoButtonMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? TwoButtonMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "dropDown" -> {
            DropDownAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? DropDownAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "scroller" -> {
            ScrollingMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? ScrollingMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "caretLink" -> {
            // This branch pairs CaretLinkMoleculeView with a ButtonAtomModel, not with a model
            // type named after the view. A model of any other class leaves the caret link
            // unstyled.
            CaretLinkMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? ButtonAtomModel)?.let{ applyStyle(it)}
            }
            true
        }

        "imageHeadlineBody" -> {
            ImageHeadlineBodyMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? ImageHeadlineBodyMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "carousel" -> {
            CarouselMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? CarouselMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "progressBar" -> {
            ProgressBarAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? ProgressBarAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "multiProgressBar" -> {
            MultiColorProgressBarAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? MultiColorProgressBarAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "labelToggle" -> {
            LabelToggleMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? LabelToggleMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "footer" -> {
            FooterMoleculeContainerView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? FooterMoleculeContainerModel)?.let { applyStyle(it) }
            }
            true
        }

        "biometricLabelToggle" -> {
            BiometricLabelToggleMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? BiometricLabelToggleMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "headerWithBtn" -> {
            HeaderWithBtnMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? HeaderWithBtnMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "cornerLabels" -> {
            CornerLabelsMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? CornerLabelsMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "line" -> {
            LineAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? LineAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "headerWithImage" -> {
            HeaderWithImageMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? HeaderWithImageMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "leftRightLabelView" -> {
            LeftRightLabelMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? LeftRightLabelMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "tabLayout" -> {
            TabLayoutAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? TabLayoutAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "digitTextField" -> {
            DigitTextFieldAtomView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? DigitTextFieldAtomModel)?.let { applyStyle(it) }
            }
            true
        }

        "stack"-> {
            StackView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? StackModel)?.let { applyStyle(it) }
            }
            true
        }

        "unOrderedList"-> {
            // UnOrderedListMoleculeView is generic, so it is given its model type explicitly here.
            // That lets the applyStyle call below accept an UnOrderedListMoleculeModel.
            UnOrderedListMoleculeView<UnOrderedListMoleculeModel>(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? UnOrderedListMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }

        "numberedList"-> {
            NumberedListMoleculeView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? NumberedListMoleculeModel)?.let { applyStyle(it) }
            }
            true
        }
        "header"-> {
            // When a name is added to this when, the new branch must add the view before calling
            // applyStyle, as every other branch does.
            HeaderMoleculeContainerView(context).apply {
                this@inflateAndAttachView.addView(this, index)
                (model as? HeaderMoleculeContainerModel)?.let { applyStyle(it) }
            }
            true
        }
        else -> false
    }
}

/**
 * Extension functions to LabelAtomModel
 * */

fun LabelAtomModel.applyDefaultStrikeThroughStyle() {
    //If the attribute style list is null or empty
    if (attributeStyles == null || attributeStyles?.isEmpty() == true) {
        // A new style can only be added to a list that already exists and is mutable, so a null
        // attributeStyles is first replaced with an empty list.
        if (attributeStyles == null) attributeStyles = arrayListOf<AttributeStyleModel>()
        // The style is added even when text is null, in which case its length is 0. If
        // attributeStyles was a non-null but read-only empty list, the add inside
        // addStrikethroughStyle does nothing and the list stays empty.
        addStrikethroughStyle()
        return
    }

    //Look for strikethrough style in the list
    val hasStrikethroughStyle = attributeStyles?.any { it.type == "strikethrough" } ?: false
    // Only the type is compared, not the range. An existing strikethrough over part of the text,
    // for example location 5 and length 3, prevents the whole-text one from being added, so
    // calling this repeatedly never adds duplicates.
    if (!hasStrikethroughStyle) {
        addStrikethroughStyle()
    }
}

/**
 * Builds a strikethrough that spans the whole current text. For text "Sale" it gets location 0 and
 * length 4. The length is captured at call time, so text changed later is not fully covered. The
 * style is appended only when the list is actually mutable. Otherwise it is dropped without error.
 */
private fun LabelAtomModel.addStrikethroughStyle() {
    val strikethroughStyle = AttributeStyleModel().apply {
        type = "strikethrough"
        location = 0
        length = text?.length ?: 0
    }
    //Add the created style to the attribute style list, if it is mutable
    (attributeStyles as? MutableList)?.add(strikethroughStyle)
}

/**
 * Extension functions to String
 * */
fun String.EmptyString() = if (TextUtils.isEmpty(this)) "" else this

/**
 * Extension function for Drawable to set color filter in a backward-compatible way.
 */
fun Drawable.setColorFilter(context: Context, stringColor: String, mode: Mode = Mode.SRC_ATOP) {
    // Utils.getColor receives the coolGray3 resource color as its default. A color string that
    // cannot be resolved therefore tints the drawable gray instead of leaving it untinted.
    val color = Utils.getColor(context, stringColor, ResourceUtils2.getColor(context, R.color.coolGray3))
    // From API 29 onward the filter is built as a BlendModeColorFilter from the mode's blend mode.
    // Because a member function always beats an extension, this setColorFilter(ColorFilter) call
    // goes to Drawable's own method and does not recurse into this extension.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setColorFilter(BlendModeColorFilter(color, mode.blendMode))
    } else {
        // Releases before API 29 use the (int, PorterDuff.Mode) overload of setColorFilter, which
        // was deprecated at API 29. The suppression only silences that warning, and the mode's
        // Porter-Duff equivalent is passed.
        @Suppress("DEPRECATION")
        setColorFilter(color, mode.porterDuffMode)
    }
}
