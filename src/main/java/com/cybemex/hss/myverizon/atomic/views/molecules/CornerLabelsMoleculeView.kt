/*
 * Lays out up to four corner labels around a central container that holds one child view built
 * from the model's molecule. The constructors inflate a shared layout into this view and look up
 * the labels and the container by id, so those fields are set before applyStyle runs. applyStyle
 * swaps out the old child and styles each right-hand label before the left one in its row. It also
 * pads a missing left text with a space when the right neighbour has text.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.CornerLabelsMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

open class CornerLabelsMoleculeView : LinearLayout, StyleApplier<CornerLabelsMoleculeModel> {

    var topLeftLabel: LabelAtomView? = null
        private set
    var topRightLabel: LabelAtomView? = null
        private set
    var bottomLeftLabel: LabelAtomView? = null
        private set
    var bottomRightLabel: LabelAtomView? = null
        private set
    var moleculeContainer: RelativeLayout? = null
        private set
    /**
     * Child currently in moleculeContainer, kept so that the next applyStyle can remove it before
     * adding a new one.
     */
    private var moleculeView: View? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context)
        topLeftLabel = findViewById(R.id.label_top_left)
        topRightLabel = findViewById(R.id.label_top_right)
        bottomLeftLabel = findViewById(R.id.label_bottom_left)
        bottomRightLabel = findViewById(R.id.label_bottom_right)
        moleculeContainer = findViewById(R.id.molecule_container)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
        topLeftLabel = findViewById(R.id.label_top_left)
        topRightLabel = findViewById(R.id.label_top_right)
        bottomLeftLabel = findViewById(R.id.label_bottom_left)
        bottomRightLabel = findViewById(R.id.label_bottom_right)
        moleculeContainer = findViewById(R.id.molecule_container)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
        topLeftLabel = findViewById(R.id.label_top_left)
        topRightLabel = findViewById(R.id.label_top_right)
        bottomLeftLabel = findViewById(R.id.label_bottom_left)
        bottomRightLabel = findViewById(R.id.label_bottom_right)
        moleculeContainer = findViewById(R.id.molecule_container)
    }

    override fun applyStyle(model: CornerLabelsMoleculeModel) {
        applyCommonStyles(model)
        // Removing the previous child first keeps at most one molecule in the container across
        // repeated styling; if the new model has no molecule or no view is found, the container is
        // left empty.
        moleculeView?.let { moleculeContainer?.removeView(it) }
        moleculeView = null
        model.molecule?.run {
            val view = ViewHelper.getView(moleculeName,context)
            view?.apply {
                moleculeContainer?.addView(this)
                moleculeView = this
                ViewHelper.applyStyles(this, this@run)
            }
        }

        // Right labels are read first so these flags are known by the time the left label of the
        // same row is styled.
        var isTopRightLabelVisible = false
        var isBottomRightLabelVisible = false
        model.topRightLabel?.let {
            isTopRightLabelVisible = it.text != null
            topRightLabel?.applyStyle(it)
        }
        model.topLeftLabel?.let {
            // Mutates the model: with right text "Due" and left text null, the left label gets " "
            // instead, while a left label with its own text keeps it.
            if (isTopRightLabelVisible) it.text = it.text ?: " "
            topLeftLabel?.applyStyle(it)
        }

        model.bottomRightLabel?.let {
            isBottomRightLabelVisible = (it.text != null)
            // With no molecule between the rows, this bottom label's margins are zeroed; this
            // happens only when the model defines that label.
            if(model.molecule == null) {
                (bottomRightLabel?.layoutParams as MarginLayoutParams).setMargins(0,0,0,0)
            }
            bottomRightLabel?.applyStyle(it)
        }
        model.bottomLeftLabel?.let {
            if (isBottomRightLabelVisible) it.text = it.text ?: " "
            if(model.molecule == null) {
                (bottomLeftLabel?.layoutParams as MarginLayoutParams).setMargins(0,0,0,0)
            }
            bottomLeftLabel?.applyStyle(it)
        }
    }

    private fun inflateLayout(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.corner_labels_molecule_layout, this, true)
    }
}
