/*
 * Styles a clickable close control that wraps one ImageAtomView from an inflated layout.
 * applyStyle applies common styles and makes the control visible when the model has a
 * moleculeName. It also tints the image and installs a click listener that reports this view and
 * its model through ViewHelper.updateLiveData.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.NotificationCloseButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView

import unnamed.ResourceUtils2

open class NotificationCloseButtonMoleculeView : LinearLayout,
    StyleApplier<NotificationCloseButtonMoleculeModel> {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        View.inflate(context, R.layout.notification_close_btn_molecule_layout, this)
    }

    override fun applyStyle(model: NotificationCloseButtonMoleculeModel) {
        this.applyCommonStyles(model)

        // A null moleculeName does not hide the view. Visibility then stays as it was.
        if (model.moleculeName != null) {
            this.visibility = View.VISIBLE
        }

        // Without a close image model, the image keeps its layout defaults and gets no tint.
        val imageModel = model.closeImage
        if (imageModel != null) {
            findViewById<ImageAtomView>(R.id.close_image)?.applyStyle(imageModel)
            val color = model.color
            // SRC_ATOP paints the resolved colour over the image's opaque pixels only. White is
            // passed as the default when model.color does not resolve.
            this.findViewById<ImageAtomView>(R.id.close_image).setColorFilter(
                Utils.getColor(context, color, ResourceUtils2.getColor(context, R.color.white)),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // Each call replaces the listener, so a click always reports the most recently applied
        // model.
        this.setOnClickListener {
            ViewHelper.updateLiveData(
                context, ClickLiveDataObject(
                    this,
                    model
                )
            )
        }
    }

}
