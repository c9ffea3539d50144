/*
 * Draws a row of thin horizontal bars, one per carousel item, centred across an attached
 * RecyclerView, with a thicker bar over the active item. attachToParent supplies the RecyclerView
 * whose size places the row. setItemCount and setActivePosition supply what to draw, and
 * applyStyle sets the colours and the distance from the bottom. Nothing is drawn until a
 * RecyclerView is attached and the item count is above zero. onDraw paints the thin bars first and
 * then the thick bar over them, using one shared Paint.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.BarsCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.utils.CarouselIndicator
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import unnamed.ResourceUtils2

class BarsCarouselIndicatorAtomView : View, CarouselIndicator {
    private var itemCount = 0
    private var activePosition = 0
    private var recyclerView: RecyclerView? = null
    private var bottomOffset = 0

    private var barStep = 0f
    private var enabledBarColor: Int

    private var disabledBarColor: Int

    private var currentBarColor: Int

    private var activeBarColor: Int = Color.BLACK

    private var inactiveBarColor: Int = Color.BLACK

    /**
     * These dp sizes become pixels once, at construction. At density 2, for example, the bar
     * length is 36 px and the gap 20 px.
     */
    private val thinBarWidth = Utils.convertDIPToPixels(context, 1f)
    private val thickBarWidth = Utils.convertDIPToPixels(context, 5f)
    private val barLength = Utils.convertDIPToPixels(context, 18f)
    private val barGap = Utils.convertDIPToPixels(context, 10f)

    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Both draw helpers set the colour and stroke width before drawing, so settings never carry
     * over from the previous call.
     */
    private val paint = Paint()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * This block runs after the property initializers above, so thinBarWidth already holds its
     * value here.
     */
    init {
        enabledBarColor = ResourceUtils2.getColor(context, R.color.black)
        disabledBarColor = ResourceUtils2.getColor(context, R.color.coolGray3)
        currentBarColor = ResourceUtils2.getColor(context, R.color.black)
        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeWidth = thinBarWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        id = R.id.bars_carousel_indicator_atom_view
    }

    override fun attachToParent(parent: RecyclerView) {
        recyclerView = parent
        // Requests a redraw now that onDraw has a RecyclerView to measure against.
        invalidate()
    }

    override fun setItemCount(itemCount: Int) {
        // The count is not invalidated here, so it shows up on the next redraw.
        this.itemCount = itemCount
    }

    override fun applyStyle(model: BaseCarouselIndicatorAtomModel) {
        applyCommonStyles(model)
        // The position is a dp offset up from the RecyclerView's bottom edge. For example, 20 dp
        // at density 2 is 40 px.
        bottomOffset = Utils.convertDIPToPixels(context, model.position).toInt()
        //If the model is a "BarsCarouselIndicatorModel" set these properties
        if (model is BarsCarouselIndicatorAtomModel) {
            //update inherited common style from position
            bottomOffset = Utils.convertDIPToPixels(context, model.position).toInt()
            enabledBarColor = Utils.getColor(context, model.indicatorColor, enabledBarColor)
            disabledBarColor = Utils.getColor(context, model.disabledIndicatorColor, disabledBarColor)
            currentBarColor = Utils.getColor(context, model.currentIndicatorColor, currentBarColor)
            // Both kinds of bar get the same colour: the current colour when enabled, the disabled
            // colour otherwise. The active bar therefore differs from the others only by its
            // thickness.
            if (model.enabled) {
                activeBarColor = currentBarColor
                inactiveBarColor = activeBarColor
            } else {
                activeBarColor = disabledBarColor
                inactiveBarColor = activeBarColor
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //draw indicator
        recyclerView?.let { recyclerView ->
            //draw indicators only if item count > 0
            if (itemCount > 0) {
                // Worked example at density 1: three items give 3 * 18 + 2 * 10 = 74 px. In a 360
                // px wide RecyclerView the row then starts at (360 - 74) / 2 = 143 px.
                val indicatorWidth = itemCount * barLength + (itemCount - 1).coerceAtLeast(0) * barGap
                val startX = (recyclerView.width - indicatorWidth) / 2f
                // Positions come from the RecyclerView's width and height, not from this view's
                // own size.
                val startY = (recyclerView.height - bottomOffset).toFloat()
                barStep = barLength + barGap
                drawInactiveBars(canvas, startX, startY, itemCount)
                //draw active bar
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                //don't draw anything if the current position is unknown
                if (activePosition == RecyclerView.NO_POSITION) return
                // offset of the current page is always 0
                val activePageOffset = 0f
                // AccelerateDecelerateInterpolator maps 0 to 0, so drawActiveBar receives 0 here.
                val interpolatedOffset = interpolator.getInterpolation(activePageOffset)
                drawActiveBar(canvas, startX, startY, activePosition, interpolatedOffset, itemCount)
            }
        }
    }

    private fun drawInactiveBars(canvas: Canvas, startX: Float, startY: Float, itemCount: Int) {
        paint.strokeWidth = thinBarWidth
        paint.color = inactiveBarColor
        var barStartX = startX
        for (i in 0 until itemCount) {
            val barEndX = barStartX + barLength
            // Draw the line for each page
            canvas.drawLine(barStartX, startY, barEndX, startY, paint)
            barStartX += barStep
        }
    }

    private fun drawActiveBar(canvas: Canvas, x: Float, y: Float, activePosition: Int, interpolatedOffset: Float, itemCount: Int) {
        //configure paint for the current bar indicator
        paint.color = activeBarColor
        paint.strokeWidth = thickBarWidth
        // The thick bar is raised 1 dp above the line of the thin bars.
        val indicatorY = y - Utils.convertDIPToPixels(context, 1f)
        //check if we have offset 0 so that we can draw a static current indicator position
        if (interpolatedOffset == 0f) {
            // Worked example at density 1: active position 2 with x at 143 puts the bar from 143 +
            // 2 * 28 = 199 px to 217 px.
            val indicatorStartX = x + activePosition * barStep
            canvas.drawLine(indicatorStartX, indicatorY, indicatorStartX + barLength, indicatorY, paint)
        } else {
            val indicatorStartX = x + activePosition * barStep
            val totalBarLength = interpolatedOffset * barLength
            // Draw the line for the active page
            canvas.drawLine(indicatorStartX, indicatorY, indicatorStartX + barLength, indicatorY, paint)

            // Draw progress as the active page is swiped
            if (activePosition < itemCount - 1) {
                // Past the active bar, a segment of interpolatedOffset times the bar length is
                // drawn over the start of the next bar.
                val indicatorAlphaStartX = indicatorStartX + barStep
                canvas.drawLine(indicatorAlphaStartX, indicatorY, indicatorAlphaStartX + totalBarLength, indicatorY, paint)
            }
        }
    }

    override fun setActivePosition(position: Int?) {
        // A null position is ignored, which leaves the last active position and the drawing
        // unchanged.
        position?.let {
            activePosition = it
            invalidate()
        }
    }
}
