/*
 * Clips this RelativeLayout's children to either a rounded rectangle or a circle, and can stroke a
 * matching border over them. onSizeChanged builds the clip paths from the view size. The border
 * paths are those bounds inset by halfBorderWidth, and setCornerRadius and setBorderWidth rebuild
 * the paths they affect. setShapeCircle only switches which path pair dispatchDraw uses.
 * dispatchDraw clips, draws the children, restores the canvas, then strokes the border only when
 * drawBorder is true.
 */
package com.cybemex.mobilefirst.gemini.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import kotlin.math.roundToInt

class CurvedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var borderWidth = 0
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Inset for the border paths so the stroke, which is centered on its path, stays inside the
     * view; never below 1.
     */
    private var halfBorderWidth = 0
    private var drawBorder = false
    private var useCircle = false
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var save = 0

    private var roundRectPath: Path = Path()
    private var circlePath: Path = Path()
    private var borderRoundRectPath: Path = Path()
    private var borderCirclePath: Path = Path()

    /**
     * Packed color int used for the stroke until setBorderColor replaces it.
     */
    private var borderColor = -35072
    private var density = 1.0f
    private val paint: Paint = Paint()
    private var bounds = RectF(0f, 0f, 0f, 0f)
    private var borderBounds = RectF(0f, 0f, 0f, 0f)

    private var cornerRadius = 0f

    init {
        density = resources.displayMetrics.density

        // toDp multiplies by the display density, so at density 2 the default radius is 50 px.
        cornerRadius = toDp(25f)

        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        // Runs after the paint is set up so the width lands on it; at density 2 this gives a 4 px
        // stroke and an inset of 2. Bounds are still empty here, and onSizeChanged rebuilds the
        // paths later.
        setBorderWidth(toDp(2f).roundToInt())
    }

    private fun toDp(px: Float): Float {
        return (px * density)
    }

    fun setShapeCircle(useCircle: Boolean) {
        this.useCircle = useCircle
        invalidate()
    }

    /**
     * The paths read cornerRadius when onSizeChanged, setBorderWidth or this method rebuilds them.
     */
    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
        roundRectPath.reset()
        roundRectPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        roundRectPath.close()
        updateBorderRoundRect()
        invalidate()
    }

    fun setBorderWidth(borderWidth: Int) {
        this.borderWidth = borderWidth
        // roundToInt rounds halves up: width 3 gives 2, width 1 gives 1, and width 0 gives 0,
        // which is raised to 1 below.
        halfBorderWidth = (this.borderWidth / 2f).roundToInt()

        if (halfBorderWidth == 0) {
            halfBorderWidth = 1
        }

        paint.strokeWidth = this.borderWidth.toFloat()

        // Only the border paths depend on the stroke width, so the clip paths are left as they
        // are.
        updateBorderCircle()
        updateBorderRoundRect()

        invalidate()
    }

    fun setBorderColor(borderColor: Int) {
        this.borderColor = borderColor
        paint.color = borderColor
        invalidate()
    }


    /**
     * Rebuilds all four paths for the new size; until the first call every path is built from
     * empty bounds.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        bounds.left = 0f
        bounds.top = 0f
        bounds.right = w.toFloat()
        bounds.bottom = h.toFloat()

        roundRectPath.reset()
        roundRectPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        roundRectPath.close()

        viewWidth = w.toFloat()
        viewHeight = h.toFloat()

        // The circle is centered on the middle of the bottom edge
        centerX = viewWidth / 2
        centerY = viewHeight

        circlePath.reset()
        // The radius is min(w, h) around the bottom-center point. A 400x200 view gives radius 200
        // at (200, 200), so the clip is the upper half-disc spanning the full width.
        circlePath.addCircle(centerX, centerY, Math.min(viewWidth, viewHeight), Path.Direction.CW)
        circlePath.close()

        updateBorderRoundRect()
        updateBorderCircle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The save lets restoreToCount remove the clip before the border is stroked, so the stroke
        // is not cut off by the clip.
        save = canvas.save()

        if (useCircle) {
            canvas.clipPath(circlePath)
        } else {
            canvas.clipPath(roundRectPath)
        }

        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
        if (drawBorder) {
            if (useCircle) {
                canvas.drawPath(borderCirclePath, paint)
            } else {
                canvas.drawPath(borderRoundRectPath, paint)
            }
        }
    }

    private fun updateBorderCircle() {
        borderCirclePath.reset()
        // Uses the same center as the clip circle, with radius min(w, h) minus halfBorderWidth.
        borderCirclePath.addCircle(
            centerX,
            centerY,
            Math.min(viewWidth - halfBorderWidth, viewHeight - halfBorderWidth),
            Path.Direction.CW
        )
        borderCirclePath.close()

    }

    private fun updateBorderRoundRect() {
        // A 400x200 view with an inset of 2 gives border bounds of (2, 2, 398, 198).
        borderBounds.left = bounds.left + halfBorderWidth
        borderBounds.top = bounds.top + halfBorderWidth
        borderBounds.right = bounds.right - halfBorderWidth
        borderBounds.bottom = bounds.bottom - halfBorderWidth

        borderRoundRectPath.reset()
        // The corner radius shrinks by the same inset, so the border curve follows the clip curve.
        borderRoundRectPath.addRoundRect(
            borderBounds,
            cornerRadius - halfBorderWidth,
            (cornerRadius - halfBorderWidth),
            Path.Direction.CW
        )
        borderRoundRectPath.close()

    }
}
