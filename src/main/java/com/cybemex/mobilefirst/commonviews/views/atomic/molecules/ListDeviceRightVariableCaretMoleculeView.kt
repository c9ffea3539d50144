/*
 * Shows a device list row: it inflates its layout into itself when constructed, then applyStyle
 * pushes each present sub-model of a ListDeviceRightVariableCaretMoleculeModel onto the matching
 * label or image found by id. After styling, the right label gets enough top padding to sit below
 * the eyebrow when both eyebrow and headline carry text. The left container's first child then
 * loses its top margin through ViewHelper.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.android.component.ui.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListDeviceRightVariableCaretMoleculeModel

class ListDeviceRightVariableCaretMoleculeView : RelativeLayout, StyleApplier<ListDeviceRightVariableCaretMoleculeModel> {
    /**
     * A null sub-model leaves its view untouched, so values set by an earlier applyStyle on the
     * same view stay in place.
     */
    override fun applyStyle(model: ListDeviceRightVariableCaretMoleculeModel) {

        model.eyebrow?.let {
            findViewById<LabelAtomView>(R.id.eye_brow)?.applyStyle(it)
        }

        model.headline?.let {
            findViewById<LabelAtomView>(R.id.head_line)?.applyStyle(it)
        }

        model.bodyOne?.let {
            findViewById<LabelAtomView>(R.id.body_one)?.applyStyle(it)
        }

        model.bodyTwo?.let {
            findViewById<LabelAtomView>(R.id.body_two)?.applyStyle(it)
        }

        model.bodyThree?.let {
            findViewById<LabelAtomView>(R.id.body_three)?.applyStyle(it)
        }

        model.rightLabel?.let {
            findViewById<LabelAtomView>(R.id.right_label)?.applyStyle(it)
        }

        model.image?.let {
            findViewById<ImageAtomView>(R.id.image_view)?.applyStyle(it)
        }

        // The right label is shifted only when both texts are non-null. The shift is the eyebrow's
        // height plus 2 dp converted by Utils.convertDIPToPixels: an eyebrow measuring 40 px with
        // 2 dp converting to 6 px gives a top padding of 46 px.
        if (model.headline?.text != null && model.eyebrow?.text != null) {
            // Measuring with UNSPECIFIED specs sets the eyebrow's measuredHeight to its natural
            // height now, before any layout pass has run.
            findViewById<LabelAtomView>(R.id.eye_brow).measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val topMargin = findViewById<LabelAtomView>(R.id.eye_brow)?.measuredHeight
            var rightLabelAtomView = findViewById<LabelAtomView>(R.id.right_label)
            if (rightLabelAtomView != null) {
                rightLabelAtomView.setPaddingRelative(
                    0,
                    topMargin!! + Utils.convertDIPToPixels(context, 2.0f).toInt(),
                    0,
                    0
                )
            }
        } else {
            // Resetting to zero clears padding left by an earlier call, so a restyled row without
            // both texts does not keep the old offset.
            findViewById<LabelAtomView>(R.id.right_label)?.setPaddingRelative(0, 0, 0, 0)
        }

        // Removes the top margin of the first view in the left container.
        val llLeftMain = findViewById<LinearLayout>(R.id.leftContainer)
        ViewHelper.removeFirstViewTopMargin(llLeftMain)
    }

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * The layout is inflated with this view as root and attached, so its children are reachable
     * through findViewById. With a null context or no LayoutInflater service, nothing is inflated.
     */
    private fun initView(context: Context?) {
        val inflater: LayoutInflater? = context
            ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater

        inflater?.run {
            inflate(R.layout.list_device_right_variable_caret_layout, this@ListDeviceRightVariableCaretMoleculeView, true)
        }
    }


}
