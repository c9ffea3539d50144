/*
 * Shows a single star image whose fill reflects a percentage. The percentage becomes a drawable
 * level from 0 to 10000. The star's layer drawable is tinted, with the border always coloured and
 * the fill either coloured or cleared depending on that level. The level is then applied to the
 * image. The parent background is coloured from the model even when no star image is given.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.StarAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Mode
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.setColorFilter
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import kotlin.math.roundToInt
import unnamed.ResourceUtils2

class StarAtomView : LinearLayout, StyleApplier<StarAtomModel> {

    private var starLevel = 0
    /**
     * Drawable levels run from 0 to 10000, so a full star is level 10000.
     */
    private val maxLevel = 10000.0f // Max level of the star
    private val percentDivisor = 100.0f

    private var defaultBackgroundColor = ResourceUtils2.getColor(context, R.color.transparent)

    constructor(ctx: Context) : super(ctx) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        initView(ctx)
    }

    private fun initView(ctx: Context) {
        inflate(ctx, R.layout.star_atom_layout, this)
    }

    /**
     * For example, a percent of 45.5 becomes 0.455 × 10000, which gives level 4550. A percent of
     * 0.004 rounds to level 0, so the fill is cleared.
     */
    override fun applyStyle(model: StarAtomModel){
        // Convert percent to level
        starLevel = (model.percent.percentToFraction() * maxLevel).roundToInt()

        // Star
        model.starImage?.let { image ->
            image.height = model.size.toInt()
            image.width = model.size.toInt()
            (findViewById<ImageAtomView>(R.id.star)).applyStyle(image)

            // The cast throws if the styled image's drawable is not a LayerDrawable.
            val layerDrawable = findViewById<ImageAtomView>(R.id.star).run { drawable } as LayerDrawable
            // Mutating keeps these colour filters from reaching other drawables that share the
            // same constant state.
            layerDrawable.mutate()
            val borderShape = layerDrawable.findDrawableByLayerId(R.id.borderShape)
            val fillShape = layerDrawable.findDrawableByLayerId(R.id.fillShape)

            // Set border color
            borderShape.setColorFilter(context, model.borderColor, Mode.SRC_ATOP)

            // Only level 0 clears the fill with CLEAR mode; any positive level tints it with
            // fillColor.
            if (starLevel > 0) {
                // Set fill color based on starLevel
                fillShape.setColorFilter(context, model.fillColor, Mode.SRC_ATOP)
            } else if(starLevel == 0) {
                // Set fill color to clear
                fillShape.setColorFilter(context, "transparent", Mode.CLEAR)
            }

            (findViewById<ImageAtomView>(R.id.star)).setImageLevel(starLevel)
        }

        // Background color
        findViewById<LinearLayout>(R.id.linearLayoutParent).setBackgroundColor(Utils.getColor(context,
            model.commonPropModel.backgroundColor, defaultBackgroundColor))
    }

    /**
     * Turns a 0–100 percent into a 0–1 fraction.
     */
    private fun Float.percentToFraction(): Float {
        return this / percentDivisor
    }
}
