/*
 * Inflates a fixed layout into this RelativeLayout, caches its six child atoms and the root
 * ConstraintLayout, and later styles them from a PresaleDetailsListMoleculeModel. Construction
 * does the inflating and binding, so applyStyle may be called any time afterwards and can also
 * give the root a bordered background.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.PresaleDetailsListMoleculeModel

class PresaleDetailsListMoleculeView : RelativeLayout, StyleApplier<PresaleDetailsListMoleculeModel> {

    var leftTopLabel: LabelAtomView? = null
    var rightTopLabel1: LabelAtomView? = null
    var rightTopLabel2: LabelAtomView? = null
    var middleLabel: LabelAtomView? = null
    var bottomButton: ButtonAtomView? = null
    var line: LineAtomView? = null
    var rootLayout: ConstraintLayout? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * There is no primary constructor, so this block runs inside each constructor right after the
     * super call, before applyStyle can reach the children.
     */
    init {
        setView(context)
    }

    private fun setView(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the inflated views become children of this view, which lets
        // findViewById in bindViews find them.
        inflater.inflate(
            R.layout.list_item_presale_details_molecule_layout,
            this, true
        )
        bindViews()
    }

    /**
     * A null model part leaves its child unchanged, and a child whose id was not found stays null
     * and is skipped.
     */
    override fun applyStyle(model: PresaleDetailsListMoleculeModel) {
        model.leftTopLabel?.let {
            leftTopLabel?.applyStyle(it)
        }
        model.rightTopLabel1?.let {
            rightTopLabel1?.applyStyle(it)
        }
        model.rightTopLabel2?.let {
            rightTopLabel2?.applyStyle(it)
        }
        model.middleLabel?.let {
            middleLabel?.applyStyle(it)
        }
        model.bottomButton?.let {
            bottomButton?.applyStyle(it)
        }
        model.line?.let {
            line?.applyStyle(it)
        }
        model.let {
            // Null or empty text keeps the layout's own background. Color.parseColor throws
            // IllegalArgumentException on text it cannot parse. For example, "#FFFFFF" gives a
            // white rectangle with a 2-pixel stroke in borderColor.
            if (it.containerBackgroundColor?.isNotEmpty() == true) {
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.setColor(Color.parseColor(it.containerBackgroundColor))
                shape.setStroke(2, Color.parseColor(it.borderColor)); // Stroke width and color
                rootLayout?.background = shape
            }
        }
    }

    /**
     * This must run after inflation. Any field whose id is missing from the layout stays null.
     */
    private fun bindViews() {
        leftTopLabel = findViewById(R.id.leftTopLabel)
        rightTopLabel1 = findViewById(R.id.rightTopLabel1)
        rightTopLabel2 = findViewById(R.id.rightTopLabel2)
        middleLabel = findViewById(R.id.middleLabel)
        bottomButton = findViewById(R.id.bottomButton)
        line = findViewById(R.id.line)
        rootLayout = findViewById(R.id.rootLayout)

    }

}
