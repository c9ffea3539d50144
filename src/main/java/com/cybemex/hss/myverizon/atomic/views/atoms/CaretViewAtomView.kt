/*
 * Draws a caret as two stroked lines that start at the left edge and meet at the vertical middle
 * near the right edge. initView sets stroke width and colors from styled attributes, and
 * applyStyle can then overwrite them from a model. onMeasure picks the view size from the size
 * string and computes the line endpoints, which onDraw then uses. applyStyle calls only
 * invalidate(), so the endpoints stay as last measured until the next measure pass.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.CaretViewAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import unnamed.ResourceUtils

open class CaretViewAtomView : View, StyleApplier<CaretViewAtomModel> {
    /**
     * Endpoint coordinates in pixels, set in onMeasure; startX is never reassigned, so both lines
     * begin at x = 0 whatever the left padding.
     */
    private var startY: Float = 0f
    private var startX: Float = 0f
    private var endX: Float = 0f
    private var endY: Float = 0f
    private var secondStartX: Float = 0f
    private var secondStartY: Float = 0f

    /**
     * Fallback colors, used when the style lacks the color attributes or reading it fails.
     */
    private var defaultStrokeColor = ResourceUtils.getColor(context, R.color.black)
    private var defaultInvertedColor = ResourceUtils.getColor(context, R.color.white)
    private var strokeColor = ResourceUtils.getColor(context, R.color.black)
    private var invertedStrokeColor = ResourceUtils.getColor(context, R.color.white)
    private var defaultLineWidth: Float = 1f
    private var lineWidth: Float = 1f
    private var mPaint = Paint()
    /**
     * "small" and "large" select other dimensions in onMeasure; null or any other value gives the
     * medium 11 by 18 dp size.
     */
    private var size: String? = "medium"

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.style.CaretViewAtomDefaultStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, R.style.CaretViewAtomDefaultStyle)
    }

    /**
     * Reads cv_width in dp, cv_strokeColor and cv_invertedColor, each falling back to its default.
     * On any exception the paint gets the default color and width instead. Either way the paint
     * becomes an anti-aliased stroke with square caps, and the typed array is recycled in finally.
     */
    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val style = context.obtainStyledAttributes(attrs, R.styleable.CaretViewAtomView, defStyleAttr, defStyleAttr)
        try {
            lineWidth = style.getFloat(R.styleable.CaretViewAtomView_cv_width, defaultLineWidth)
            strokeColor = style.getColor(R.styleable.CaretViewAtomView_cv_strokeColor, defaultStrokeColor)
            invertedStrokeColor = style.getColor(R.styleable.CaretViewAtomView_cv_invertedColor, defaultInvertedColor)
            mPaint.color = strokeColor
            // lineWidth stays in dp; only the paint holds the pixel value.
            mPaint.strokeWidth = Utils.convertDIPToPixels(context, lineWidth)
            mPaint.isAntiAlias = true
            mPaint.strokeCap = Paint.Cap.SQUARE
            mPaint.style = Paint.Style.STROKE
        } catch (e: Exception) {
            println(e.toString())
            mPaint.color = defaultStrokeColor
            mPaint.strokeWidth = Utils.convertDIPToPixels(context, defaultLineWidth)
            mPaint.isAntiAlias = true
            mPaint.strokeCap = Paint.Cap.SQUARE
            mPaint.style = Paint.Style.STROKE
        } finally {
            style?.recycle()
        }
    }

    override fun applyStyle(model: CaretViewAtomModel) {
        applyCommonStyles(model)
        size = model.size
        if (!model.isHidden) {
            visibility = View.VISIBLE
            lineWidth = model.lineWidth
            // Inverted mode takes the inverted stroke color as fallback and uses black instead of
            // transparent as the fallback background.
            if (!model.inverted) {
                strokeColor = Utils.getColor(context, model.strokeColor, strokeColor)
                setBackgroundColor(Utils.getColor(context, model.commonPropModel.backgroundColor, ResourceUtils.getColor(context, R.color.transparent)))
            } else {
                strokeColor = Utils.getColor(context, model.strokeColorInverted, invertedStrokeColor)
                setBackgroundColor(Utils.getColor(context, model.commonPropModel.backgroundColor, ResourceUtils.getColor(context, R.color.black)))
            }
            // background is non-null here because setBackgroundColor was just called. A non-opaque
            // model sets its alpha to 0, hiding the background color while the caret still draws.
            if (model.isOpaque) {
                background.alpha = 255
            } else {
                background.alpha = 0
            }
            mPaint.strokeWidth = Utils.convertDIPToPixels(context, lineWidth)
            mPaint.color = strokeColor
            invalidate()
        } else {
            visibility = View.GONE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width: Float = Utils.convertDIPToPixels(context, 11f)
        var height: Float = Utils.convertDIPToPixels(context, 18f)

        if (size == "small") {
            width = Utils.convertDIPToPixels(context, 8f)
            height = Utils.convertDIPToPixels(context, 12f)

        } else if (size == "large") {
            width = Utils.convertDIPToPixels(context, 16f)
            height = Utils.convertDIPToPixels(context, 26f)

        }
        // Endpoints are inset by half the stroke width so the square-capped stroke is not clipped
        // at the top, bottom and right. For example, medium size with a 2 px stroke and no padding
        // gives one line from (0, 1) to (width − 1, height / 2) and the other from (0, height − 1)
        // to the same tip.
        startY = paddingTop.toFloat() + mPaint.strokeWidth / 2
        secondStartX = startX
        secondStartY = (height - paddingBottom) - mPaint.strokeWidth / 2
        endX = (width - paddingEnd) - mPaint.strokeWidth / 2
        endY = (height / 2)
        // The measure specs from the parent are ignored, and the pixel sizes are truncated to
        // whole pixels.
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    /**
     * Both lines share the tip at (endX, endY) and are drawn before super.onDraw.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            drawLine(startX, startY, endX, endY, mPaint)
            drawLine(secondStartX, secondStartY, endX, endY, mPaint)
        }
        super.onDraw(canvas)
    }
}
