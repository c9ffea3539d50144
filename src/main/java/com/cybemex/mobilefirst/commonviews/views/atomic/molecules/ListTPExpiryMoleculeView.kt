/*
 * Shows an image beside a vertical stack of labels whose number comes from the model. The
 * constructors inflate the layout and cache the image and the container, and each applyStyle
 * rebuilds the stack by creating one new LabelAtomView per model label.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListTPExpiryMoleculeModel

class ListTPExpiryMoleculeView : RelativeLayout, StyleApplier<ListTPExpiryMoleculeModel> {
    private var image: ImageAtomView? = null
    private var lineItemsContainer: LinearLayout? = null

    constructor(context: Context) : super(context) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setView(context)
    }

    private fun setView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.list_tp_expiry_molecule_layout, this, true)
        findViews()
    }

    private fun findViews() {
        image = findViewById(R.id.image)
        lineItemsContainer = findViewById(R.id.lineItemsContainer)
    }

    override fun applyStyle(model: ListTPExpiryMoleculeModel) {
        model.image?.let { this.image?.applyStyle(it) }
        // Clearing first keeps repeated applyStyle calls from stacking rows left by earlier
        // models. With null labels the container stays empty.
        lineItemsContainer?.removeAllViews()
        model.labels?.let {
            for ((index, lineItem) in it.withIndex()) {
                val lineItemView = LabelAtomView(context)
                lineItemView.applyStyle(lineItem)
                // Rows after the first get a 2 dip top gap, converted to whole pixels. With three
                // labels, rows 1 and 2 get the gap and row 0 does not. setPadding replaces all
                // four sides, so any padding applyStyle gave the label is overwritten.
                if (index != 0) {
                    lineItemView.setPadding(0, Utils.convertDIPToPixels(context, 2F).toInt(),0, 0)
                }
                lineItemsContainer?.addView(lineItemView)
            }
        }
    }
}
