/*
 * Fills an inflated notification layout from a NotificationMoleculeModel. That layout holds an
 * image, headline and body labels, a button and a nested NotificationCloseButtonMoleculeView. Each
 * part is styled only when its sub-model is present, and otherwise it keeps its layout defaults or
 * the previous call's styling. The parent layout's background is then set from the model's
 * background colour, falling back to green.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.NotificationMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

import unnamed.ResourceUtils2

open class NotificationMoleculeView : LinearLayout, StyleApplier<NotificationMoleculeModel> {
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

    /**
     * Resolved once at construction and used as the fallback when the model's background colour is
     * null or does not resolve.
     */
    private var defaultBackgroundColor = ResourceUtils2.getColor(context, R.color.green)

    private fun initView(context: Context) {
        View.inflate(context, R.layout.notification_molecule_layout, this)
    }

    override fun applyStyle(model: NotificationMoleculeModel) {
        this.applyCommonStyles(model)

        model.verizonUpImageLogo?.let {
            findViewById<ImageAtomView>(R.id.verizonUpImage).applyStyle(it)
        }

        model.headline?.let {
            findViewById<LabelAtomView>(R.id.headline_label).applyStyle(it)
        }

        model.body?.let {
            findViewById<LabelAtomView>(R.id.body_label).applyStyle(it)
        }

        model.button?.let {
            findViewById<ButtonAtomView>(R.id.tiny_button).applyStyle(it)
        }

        // The nested close view handles its own tint and click reporting from this sub-model.
        model.closeButton?.let {
            findViewById<NotificationCloseButtonMoleculeView>(R.id.close_button).applyStyle(it)
        }

        // This runs on every call, so parentLayout always gets a colour, green by default. That
        // colour is set on the inner layout, not on this view.
        findViewById<RelativeLayout>(R.id.parentLayout).setBackgroundColor(
            Utils.getColor(context, model.commonPropModel.backgroundColor, defaultBackgroundColor)
        )
    }
}
