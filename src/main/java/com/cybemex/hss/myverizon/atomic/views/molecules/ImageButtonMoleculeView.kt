/*
 * Shows a tappable image whose look and click behaviour come from an ImageButtonMoleculeModel.
 * Every constructor inflates the same layout into this view, so the image child with id
 * buttonImage exists before applyStyle runs. applyStyle styles that image, sets the enabled state,
 * and tints the image by that state. It then sets the content description, installs a click
 * listener and finally sets the background. A click sends a ClickLiveDataObject through
 * ViewHelper.updateLiveData, carrying the group's form values when a validator has been attached.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

import unnamed.ResourceUtils2

open class ImageButtonMoleculeView : LinearLayout, StyleApplier<ImageButtonMoleculeModel>,
    ActionView {
    /**
     * Stays null unless a caller assigns it; while null, clicks send null in place of form values.
     */
    override var atomicFormValidator: AtomicFormValidator? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        View.inflate(context, R.layout.image_button_molecule_layout, this)
    }

    /**
     * Resolved once per instance, during construction and before the layout is inflated; it is the
     * fallback background when the model's colour cannot be resolved.
     */
    private val defaultBackgroundColor = ResourceUtils2.getColor(context, R.color.transparent)
    override fun applyStyle(model: ImageButtonMoleculeModel) {
        applyCommonStyles(model)
        model.imageModel?.let {
            // The lookup result is used without a null check, so the inflated layout must contain
            // buttonImage or this call throws.
            findViewById<ImageAtomView>(R.id.buttonImage).applyStyle(it)
        }
        // Set before the branch below, because the branch reads isEnabled back to pick which tint
        // applies.
        isEnabled = model.enabled

        if(isEnabled) {
            // The filter changes only when the model gives a colour for the current state;
            // otherwise any filter set by an earlier call stays. coolGray3 is passed as the
            // fallback colour.
            model.enabledTintColor?.let { color ->
                findViewById<ImageAtomView>(R.id.buttonImage).setColorFilter(
                    Utils.getColor(context, color, ResourceUtils2.getColor(context, R.color.coolGray3)),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        } else {
            model.disabledTintColor?.let { color ->
                findViewById<ImageAtomView>(R.id.buttonImage).setColorFilter(
                    Utils.getColor(context, color, ResourceUtils2.getColor(context, R.color.coolGray3)),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        model.accessibilityText?.let {
            contentDescription = it
        }
        // Each call replaces the listener with one bound to this model; form values are read when
        // the tap happens, not when the style is applied.
        setOnClickListener {
            ViewHelper.updateLiveData(
                context, ClickLiveDataObject(
                    it,
                    model,
                    atomicFormValidator?.getFormValues(model.groupName)
                )
            )
        }
        // Applied last, from the common properties; transparent is the fallback.
        setBackgroundColor(
            Utils.getColor(
                context,
                model.commonPropModel.backgroundColor,
                defaultBackgroundColor
            )
        )
    }
}
