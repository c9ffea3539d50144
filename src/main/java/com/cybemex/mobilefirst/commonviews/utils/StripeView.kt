/*
 * Custom view that paints either one solid background color or diagonal stripes, chosen by
 * isStripe. The setters take color strings. Each one validates its input, falls back to black when
 * a valid code fails to resolve, and calls invalidate so onDraw repaints with the new state.
 */
package com.cybemex.mobilefirst.commonviews.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.mobilefirst.commonviews.R

import unnamed.ResourceUtils

class StripeView : View {
    var mPaint: Paint? = null
    var barBackgroundColor = 0
    var defaultColor = 0
    var stripeColor = 0
    var strokeWidth = 0f
    var dx = 0
    var dy = 0
    /**
     * Picks the drawing mode in onDraw: true draws stripes, false fills with barBackgroundColor.
     */
    var isStripe = false

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Sets the defaults: a white background, coolGray3 stripes, a 10f stroke and a 40 step on both
     * axes.
     */
    private fun init() {
        mPaint = Paint()
        mPaint?.style = Paint.Style.FILL
        mPaint?.isAntiAlias = true
        barBackgroundColor = resources.getColor(R.color.white)
        defaultColor = resources.getColor(R.color.white)
        stripeColor = resources.getColor(R.color.coolGray3)
        strokeWidth = DEFAULT_STROKE
        dx = DEFAULT_X
        dy = DEFAULT_Y
    }

    /**
     * Stripe mode never calls drawColor, so the background there is whatever sits behind the view.
     * dx is both the loop bound and the x step. With 40/40, line i runs from (0, 40i) to (40i, 0),
     * so i=2 gives (0,80)-(80,0). That makes 39 lines, and the parts outside the view are clipped.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isStripe) {
            mPaint!!.strokeWidth = strokeWidth
            mPaint!!.color = stripeColor
            // Diagonal lines from the left edge to the top edge
            for (i in 1 until dx) {
                canvas.drawLine(0f, dy * i.toFloat(), dx * i.toFloat(), 0f, mPaint!!)
            }
        } else {
            canvas.drawColor(barBackgroundColor)
        }
    }

    fun setBackColor(backColorCd: String?, isStripe: Boolean) {
        // An invalid code keeps the old color, but the stripe flag below is still applied and the
        // view is redrawn.
        if (Utils.isValidColorCode(backColorCd)) {
            barBackgroundColor = Utils.getColor(
                context,
                backColorCd, ResourceUtils.getColor(context, R.color.black)
            )
        }
        this.isStripe = isStripe
        invalidate()
    }

    fun setStripeColor(stripeColor: String?, isStripe: Boolean) {
        // If isStripe is false or the code is invalid, nothing changes: no color, no flag, no
        // redraw.
        if (isStripe && Utils.isValidColorCode(stripeColor)) {
            this.stripeColor = Utils.getColor(
                context,
                stripeColor, ResourceUtils.getColor(context, R.color.black)
            )
            this.isStripe = isStripe
            // Resets the background to white, so a later switch back to solid mode shows white
            // until setBackColor runs again.
            barBackgroundColor = defaultColor
            invalidate()
        }
    }

    fun setStripeWidth(strokeWidth: Float?) {
        // Null, zero or negative widths fall back to 10f.
        this.strokeWidth = if (strokeWidth != null && strokeWidth > 0) strokeWidth else DEFAULT_STROKE
        invalidate()
    }

    companion object {
        const val DEFAULT_STROKE = 10f
        const val BAR_WIDTH = 35
        const val BAR_HEIGHT = 120
        const val BAR_MARGIN = 30
        const val DEFAULT_X = 40
        const val DEFAULT_Y = 40
        /**
         * Matches a # followed by exactly 3 or 6 hex digits.
         */
        const val COLOR_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"
    }
}
