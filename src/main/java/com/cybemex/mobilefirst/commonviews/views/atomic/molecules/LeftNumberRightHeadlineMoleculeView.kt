/*
 * Shows a line label, an optional eyebrow label and a vertical list of headline/body items built
 * from the model's lineItems. Each constructor inflates the layout and looks up the three views
 * with findViews, which is why those fields are nullable vars. applyStyle styles the line label,
 * shows or hides the eyebrow, then clears the item container and rebuilds it. Because it clears
 * first, calling applyStyle again replaces the list instead of adding to it.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyMoleculeView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel

class LeftNumberRightHeadlineMoleculeView : RelativeLayout,
        StyleApplier<LeftNumberRightHeadlineMoleculeModel> {
    constructor(context: Context) : super(context) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int) : super(
        context,
        attrs,
        defStyleInt
    ) {
        setView(context)
    }

    /**
     * These stay null until findViews runs during construction, and they are null afterwards if
     * the layout lacks a matching id.
     */
    private var lineTextView: LabelAtomView? = null
    private var eyeBrowTextView: LabelAtomView? = null
    private var lineItemsLayout: LinearLayout? = null

    private fun setView(context: Context) {
        val layoutId = R.layout.left_number_right_headline_molecule_layout
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutId, this, true)
        findViews()
    }

    private fun findViews() {
        lineTextView = findViewById(R.id.lineText)
        lineItemsLayout = findViewById(R.id.lineItemsContainer)
        eyeBrowTextView = findViewById(R.id.eyeBrowText)
    }

    companion object {
        const val FLOAT_THIRTEEN = 13.0f
    }

    override fun applyStyle(model: LeftNumberRightHeadlineMoleculeModel) {
        model.lineText?.let { lineTextView?.applyStyle(it) }

        val eyeBrowModel = model.eyeBrowText
        if (eyeBrowModel != null) {
            // Shown when the model has eyebrow text. When eyeBrowText is null, the view
            // is hidden.
            eyeBrowTextView?.visibility = View.VISIBLE
            eyeBrowTextView?.applyStyle(eyeBrowModel)
        } else {
            eyeBrowTextView?.visibility = View.GONE
        }

        val lineItems = model.lineItems

        // Clearing first stops items from earlier applyStyle calls from piling up.
        lineItemsLayout?.removeAllViews()

        lineItems?.let {
            it.forEachIndexed { index, item ->
                val lineItemModel = HeadlineBodyMoleculeView(context)
                lineItemModel.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                lineItemModel.applyStyle(item)

                // The cast needs the item's body to exist and to sit in a LinearLayout. The 3 dp
                // top margin is converted to pixels for the current screen density.
                val layoutParams = lineItemModel.body?.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = Utils.convertDIPToPixels(context, 3.0f).toInt()

                // Every item except the last gets spacing below it
                if (index != (it.size - 1)) {
                    (lineItemModel.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams ->
                        layoutParams.bottomMargin =
                            Utils.convertDIPToPixels(context, 12.0f).toInt()
                    }
                }


                // Items are added in list order, so the container shows them in the same order as
                // model.lineItems.
                lineItemsLayout?.addView(lineItemModel)
            }
        }
    }

}
