/*
 * Draws a row of star atoms filled to match one overall percentage. `applyStyle` passes the
 * model's stars, percent, size and colours to `populateStars`, then paints the inner parent
 * layout's background. `populateStars` turns the percent into a number of stars' worth of fill. It
 * walks the list, giving each star 100 until less than one remains. The next star gets the
 * remainder as a percent and every later star gets 0. Star models are changed in place: size, fill
 * and any colour still at its default are overwritten before each `StarAtomView` is built.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.StarAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.StarsMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.StarAtomView
import unnamed.ResourceUtils

class StarsMoleculeView : LinearLayout, StyleApplier<StarsMoleculeModel> {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context?) {
        View.inflate(context, R.layout.stars_molecule_layout, this)
    }


    private var transparentValue = "transparent"
    private var defaultBorderColor = "#000000"
    private var defaultFillColor = "#000000"
    /**
     * Kotlin runs this initializer right after the superclass constructor and before `initView`,
     * so `context` is already available. The value is the fallback for the parent background
     * colour.
     */
    private var defaultBackgroundColor = ResourceUtils.getColor(context, R.color.transparent)

    override fun applyStyle(model: StarsMoleculeModel) {
        applyCommonStyles(model)

        // A null or empty star list leaves any stars from an earlier call in place, but the
        // background is still set.
        model.starsList?.let {
            if (it.isNotEmpty()) {
                populateStars(
                    model.percent,
                    model.starsList!!,
                    model.size,
                    fillColor = model.fillColor,
                    borderColor = model.borderColor,
                    backgroundColor = model.starBackgroundColor
                )
            }
        }
        // The background goes on the inner `linearLayoutParent` view from the layout, not on this
        // view itself.
        var linearLayout = findViewById<LinearLayout>(R.id.linearLayoutParent)

        var bgColor = Utils.getColor(
            context,
            model.commonPropModel.backgroundColor,
            defaultBackgroundColor
        )
        linearLayout.setBackgroundColor(bgColor)

    }


    private fun populateStars(
        percent: Float, starsList: List<StarAtomModel>, size: Float,
        fillColor: String, borderColor: String, backgroundColor: String,
    ) {
        var finalOffsetValue = percent

        // Example: percent 70 with 5 stars gives 3.5, so the stars get fills of 100, 100, 100, 50
        // and 0.
        var totalOffset = computeStarFraction(finalOffsetValue, starsList.size)
        // Cleared on every call so repeated `applyStyle` replaces the stars instead of appending
        // more.
        findViewById<LinearLayout>(R.id.starBar).removeAllViews()
        starsList.forEach {
            var offsetType = 0f
            var starSized = size
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // A star is fully filled whenever at least one whole star's worth of fill remains.
            if (totalOffset >= 1) {
                //This is to fill 100% for this number
                offsetType = 100f
                totalOffset -= 1
            } else if (totalOffset < 1) {
                //This is to set the % of the fill
                offsetType = (100 * totalOffset)
                // Drops the remainder to zero, so every following star falls into this branch with
                // 0 fill.
                totalOffset -= totalOffset
            }

            // These writes change the caller's models. A second `applyStyle` with the same list
            // sees colours that were already replaced and keeps them.
            it.size = starSized
            it.percent = offsetType

            //Stars with a transparent background take the molecule's star background color.
            if (it.commonPropModel.backgroundColor.equals(transparentValue)) {
                it.commonPropModel.backgroundColor = backgroundColor
            }
            if (it.fillColor == defaultFillColor) {
                it.fillColor = fillColor
            }
            if (it.borderColor == defaultBorderColor) {
                it.borderColor = borderColor
            }
            val model = createStarView(it, params)
            model?.let {
                findViewById<LinearLayout>(R.id.starBar).addView(model)
            }
        }
    }

    private fun createStarView(it: StarAtomModel, params: LayoutParams): View? {
        val model = StarAtomView(context)
        // `setMargins` takes pixels, so stars are 3 px apart regardless of density. Each star gets
        // the fresh params object made in the loop.
        params.setMargins(0, 0, 3, 0)
        model.setLayoutParams(params)
        model.applyStyle(it)
        return model
    }

    private fun computeStarFraction(percent: Float, size: Int): Float {

        // Scales a 0–100 percent to a count of stars. For example, 40 percent of 5 stars gives
        // 2.0.
        return ((percent * size) / 100)

    }

}
