/*
 * Styles a text-only navigation button from a NavigationLabelButtonAtomModel. It sets the title
 * and optional color, applies a fixed text appearance, reports taps to ViewHelper.updateLiveData
 * and sets accessibility text.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationLabelButtonAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import unnamed.ResourceUtils2

class NavigationLabelButtonAtomView : AppCompatTextView, StyleApplier<NavigationLabelButtonAtomModel> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun applyStyle(model: NavigationLabelButtonAtomModel) {
        // A null title, color or accessibility text leaves whatever the view already held, so a
        // reused view keeps its earlier values for those fields.
        if (model.title != null) {
            text = model.title
        }
        if (model.color != null) {
            val color = Utils.getColor(
                context,
                model.color,
                ResourceUtils2.getColor(context, R.color.black)
            )
            setTextColor(color)
        }
        TextViewCompat.setTextAppearance(
            this, R.style.LabelAtomStyle_RegularBodySmall
        )

        // A tap passes a ClickLiveDataObject with the view and model to ViewHelper.updateLiveData.
        // Calling applyStyle again replaces this listener rather than adding a second one.
        setOnClickListener({ view ->
            ViewHelper.updateLiveData(context, ClickLiveDataObject(view, model));
        })
        if (model.accessibilityText != null) {
            contentDescription = model.accessibilityText
        }
    }

}
