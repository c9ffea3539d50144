/*
 * Draws a stroked arrow inside a square view: a stem and two wings that meet at a tip, turned
 * about the view's centre by a set angle. Stroke width, angle and colour come first from the
 * ArrowAtomView styled attributes, and applyStyle can later replace them from an ArrowAtomModel.
 * onMeasure picks the side of the square and works out every endpoint from the side, the padding
 * and the current stroke width. onDraw then rotates the canvas and strokes the three lines from
 * those stored endpoints.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier

import unnamed.ResourceUtils2

class ArrowAtomView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.style.ArrowAtomDefaultStyle
) : View(context, attrs, defStyleAttr), StyleApplier<ArrowAtomModel> {

    /**
     * Rotation angle in degrees. At 0 the tip points right, and larger values turn it
     * counterclockwise (see onDraw).
     */
    private var degrees: Float = 0f
    private var color: Int = ResourceUtils2.getColor(context, R.color.black)
    private var lineWidth = Utils.convertDIPToPixels(context, 1f)
    private var mPaint = Paint()
    /**
     * Endpoints in unrotated view coordinates. Only onMeasure writes them and only onDraw reads
     * them.
     */
    private var startX: Float = 0.toFloat()
    private var startY: Float = 0.toFloat()
    private var tipX: Float = 0.toFloat()
    private var tipY: Float = 0.toFloat()
    private var leftWingX: Float = 0.toFloat()
    private var leftWingY: Float = 0.toFloat()
    private var rightWingX: Float = 0.toFloat()
    private var rightWingY: Float = 0.toFloat()

    init {
        // The default style is always used for the attributes, whatever style the constructor got
        initView(context, attrs, R.style.ArrowAtomDefaultStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Layout attributes override the style. If a read throws, the empty catch leaves that
        // field and the ones after it at their defaults.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ArrowAtomView, defStyleAttr, defStyleAttr)
        try {
            lineWidth = array.getFloat(R.styleable.ArrowAtomView_width, lineWidth)
            degrees = array.getFloat(R.styleable.ArrowAtomView_degrees, degrees)
            color = array.getColor(R.styleable.ArrowAtomView_color, color)
        } catch (e: Exception) {
        } finally {
            array.recycle()
        }

        mPaint.color = color
        mPaint.strokeWidth = Utils.convertDIPToPixels(context, lineWidth)
        mPaint.isAntiAlias = true
        // A square cap extends each stroke by half its width past its endpoints, and onMeasure and
        // onDraw allow for that.
        mPaint.strokeCap = Paint.Cap.SQUARE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.style = Paint.Style.STROKE


    }

    override fun applyStyle(model: ArrowAtomModel) {
        applyCommonStyles(model)
        context.run {
            mPaint.strokeWidth = Utils.convertDIPToPixels(this, model.lineWidth
                    ?: lineWidth)
            mPaint.color = Utils.getColor(context, model.color, color)
            if (model.degree != null) degrees = model.degree!!
        }
        // invalidate only redraws. The endpoints from onMeasure are recomputed for a new stroke
        // width only on the next measure pass.
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas?) {

        canvas?.let {
            // Rotating by 360 - degrees turns the drawing counterclockwise by degrees around the
            // centre, so degrees = 90 makes the arrow point up.
            canvas.rotate(360 - degrees, canvas.width / 2f, canvas.height / 2f)
            // The stem stops half a stroke short of the tip, so its square cap ends exactly at
            // tipX.
            canvas.drawLine(startX, startY, tipX - mPaint.strokeWidth / 2, tipY, mPaint)  // Draw the stem
            canvas.drawLine(leftWingX, leftWingY, tipX, tipY, mPaint)  // left wing
            canvas.drawLine(rightWingX, rightWingY, tipX, tipY, mPaint)  // right wing
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultDimension = resources.getDimension(R.dimen.view_margin_twelve_dp)

        var desiredWidth = View.resolveSizeAndState(suggestedMinimumWidth, widthMeasureSpec, 1).toFloat()
        var desiredHeight = View.resolveSizeAndState(suggestedMinimumHeight, heightMeasureSpec, 1).toFloat()

        // A resolved size of zero, such as an unspecified spec with no minimum, falls back to the
        // view_margin_twelve_dp dimension.
        if (desiredHeight <= 0f) {
            desiredHeight = defaultDimension
        }

        if (desiredWidth <= 0f) {
            desiredWidth = defaultDimension
        }

        // The side of the square is the smaller of the two sizes: a 100 by 40 px result gives a 40
        // px square.
        desiredHeight = if (desiredHeight > desiredWidth) {
            desiredWidth
        } else {
            desiredHeight
        }

        // Each endpoint is inset by the padding plus half the stroke. With side 40, no padding and
        // a 2 px stroke, the stem runs from x 1 to tip x 39 at y 20, and the wings start at (20,
        // 1) and (20, 39).
        this.startX = paddingStart + mPaint.strokeWidth / 2
        this.tipX = desiredHeight - paddingEnd - mPaint.strokeWidth / 2
        this.startY = desiredHeight / 2
        this.tipY = startY
        this.leftWingX = desiredHeight / 2
        this.leftWingY = paddingTop + mPaint.strokeWidth / 2
        this.rightWingX = leftWingX
        this.rightWingY = desiredHeight - paddingBottom - mPaint.strokeWidth / 2

        setMeasuredDimension(desiredHeight.toInt(), desiredHeight.toInt())
    }

}
