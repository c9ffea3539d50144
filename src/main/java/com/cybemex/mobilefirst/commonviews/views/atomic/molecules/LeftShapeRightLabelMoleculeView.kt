/*
 * Shows a colored square next to a title label and a message label, all styled from a
 * CircularProgressBarListModel. The constructors inflate the layout and bind the three views
 * through findViews. applyStyle updates only the parts whose model values are non-null and leaves
 * the rest as they were.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarListModel

class LeftShapeRightLabelMoleculeView : RelativeLayout,
    StyleApplier<CircularProgressBarListModel> {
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

    private var titleView: LabelAtomView? = null
    private var messageView: LabelAtomView? = null
    private var squareShapeView: View? = null

    private fun setView(context: Context) {
        val layoutId = R.layout.left_shape_right_label_molecule_layout
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutId, this, true)
        findViews()
    }

    private fun findViews() {
        titleView = findViewById(R.id.shapeTitle)
        messageView = findViewById(R.id.shapeMessage)
        squareShapeView = findViewById(R.id.squareView)
    }


    override fun applyStyle(model: CircularProgressBarListModel) {
        model.label?.let { titleView?.applyStyle(it) }

        model.message?.let { messageView?.applyStyle(it) }

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse. The cast needs the square's
        // background, set by the layout, to be a GradientDrawable. setColor changes that drawable
        // in place.
        model.color?.let {
            (squareShapeView?.background as GradientDrawable).setColor(Color.parseColor(it))
        }

    }
}
