/*
 * Draws a ring chart whose segments come from a list of percentages and colours, with an optional
 * title and message centred inside. applyStyle only stores thickness, texts, the segment list and
 * the default colour. onSizeChanged clamps the drawing area to a square of the smaller side.
 * onDraw rebuilds the ring bounds on every pass and draws a background ring when the segments sum
 * to under 100%. It then draws each nonzero segment clockwise from the top, each with a 5-degree
 * gap, and finally the text. Colour strings are parsed at draw time.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarListModel

class CircularProgressBarAtomView : View, StyleApplier<CircularProgressBarAtomModel> {
    constructor(context: Context) : super(context) {
        initPaints()
    }

    /**
     * A single paint serves the background and every segment; its colour is reset before each arc.
     */
    private var circlePaint: Paint? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    /**
     * arcStart and currentFraction are fractions of the whole circle, not degrees.
     */
    private var arcStart = 0f
    private var currentFraction = 0f
    private var titleText: String? = null
    private var messageText: String? = null
    private var textPaint: Paint? = null
    private lateinit var rectF: RectF
    private var circularProgressBarList: List<CircularProgressBarListModel>? = null
    /**
     * Running sum of the fractions already drawn; it is reset at the start of each segment pass.
     */
    private var totalFraction = 0f
    private val fullSweep = 360f
    /**
     * 270 degrees is twelve o'clock on an Android canvas, where 0 is three o'clock and angles grow
     * clockwise.
     */
    private val startAngle = 270f
    /**
     * Minimum inset from the view edge on phones; computePadding raises it to thickness when the
     * stroke is wider.
     */
    private val minPadding = 25f
    private var gapAngle = 5f
    private var defaultColor: String? = "#C2C2C2"
    private var thickness = 30f
    private var mWidth = 0
    private var mHeight = 0
    override fun applyStyle(model: CircularProgressBarAtomModel) {
        model.thickness?.let {
            thickness = it
        }
        // The model's thickness is applied here in raw pixels, without the density scaling
        // initPaints uses.
        circlePaint?.strokeWidth = thickness
        model.backgroundColor?.also {
            circlePaint?.color = Color.parseColor(it)
        }
        titleText = model.progressBarTitle?.text
        messageText = model.progressBarMessage?.text
        // A null or empty list makes onDraw draw only the full background ring.
        circularProgressBarList = model.circularProgressBarList
        model.defaultColor?.let {
            defaultColor = it
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        // Both sides become the smaller one. For example, w=400 and h=300 give 300×300, so the
        // ring sits at the top-left of a wider view.
        mHeight = if (mWidth < mHeight) mWidth else mHeight
        mWidth = if (mWidth > mHeight) mHeight else mWidth
    }

    private fun initPaints() {
        circlePaint = Paint()
        circlePaint!!.color = Color.LTGRAY
        circlePaint!!.style = Paint.Style.STROKE
        // The default 30 is scaled by density, so it becomes 90 px at density 3.
        circlePaint!!.strokeWidth = thickness * resources.displayMetrics.density
        textPaint = Paint()
        textPaint!!.isAntiAlias = true
        textPaint!!.textSize = 40f
        textPaint!!.textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Phones inset every side by computePadding; tablets use a fixed 20 px inset.
        rectF = if (!Utils.isTablet(context)) {
            RectF(
                computePadding(),
                computePadding(),
                mWidth - computePadding(),
                mHeight - computePadding()
            )
        } else {
            RectF(20f, 20f, mWidth.toFloat() - 20, mHeight.toFloat() - 20)
        }
        if (circularProgressBarList != null && circularProgressBarList!!.isNotEmpty()) {
            val percentageList = FloatArray(circularProgressBarList!!.size)
            var totalPercentage = 0f
            for (i in percentageList.indices) {
                // percentageList is a FloatArray, so percentage divided by 100 yields a Float
                // fraction; for example, 25 becomes 0.25.
                percentageList[i] = circularProgressBarList!![i].percentage / 100
                totalPercentage = totalPercentage + percentageList[i]
            }
            // The background ring is drawn only when the segments leave part of the circle
            // uncovered, so a total of 100% or more gets none.
            if (totalPercentage < 1) {
                if (defaultColor != null) {
                    circlePaint?.color = Color.parseColor(defaultColor!!)
                    canvas?.drawArc(rectF, 0f, fullSweep, false, circlePaint!!)
                }
            }
            totalFraction = 0f
            for (i in 0 until circularProgressBarList!!.size) {
                // Zero segments are skipped and do not advance totalFraction.
                if (percentageList[i] == 0f) {
                    continue
                }
                // A segment covering the whole circle gets no gap. Any other segment starts 5
                // degrees past its slot and sweeps 5 degrees less.
                gapAngle = if (percentageList[i] == 1f) 0f else 5f
                // Traced for [25, 50]: the first arc starts at 275 and sweeps 85; the second
                // starts at 270 + 90 + 5 = 365 and sweeps 175.
                arcStart = if (i == 0) 0f else totalFraction
                currentFraction = percentageList[i]
                totalFraction = totalFraction + currentFraction
                circlePaint?.color = Color.parseColor(
                    circularProgressBarList!![i].color
                )
                canvas?.drawArc(
                    rectF, startAngle + (arcStart * fullSweep + gapAngle),
                    currentFraction * fullSweep - gapAngle, false, circlePaint!!
                )
            }
        } else {
            if (defaultColor != null) {
                circlePaint?.color = Color.parseColor(defaultColor!!)
            } else {
                circlePaint?.color = context.resources.getColor(R.color.circleGrey)
            }
            canvas?.drawArc(rectF, 0f, fullSweep, false, circlePaint!!)
        }
        if (textPaint != null) {
            // The title's baseline sits on the ring's vertical centre, so the title text rises
            // above the centre.
            val yPos = rectF.centerY()
            if (titleText != null) {
                textPaint?.typeface = Utils.getFont(context, "nhaasgroteskdsstd-75bd")
                // Text sizes are multiplied by screen density, so they do not follow the user's
                // font scale.
                textPaint?.textSize = 25 * resources.displayMetrics.density
                canvas?.drawText(titleText!!, rectF.centerX(), yPos, textPaint!!)
            }
            if (messageText != null) {
                textPaint?.typeface = Utils.getFont(context, "nhaasgroteskdsstd-55rg")
                textPaint?.textSize = 11 * resources.displayMetrics.density
                // The message sits one text line below the title's baseline.
                val messageY = yPos + (textPaint!!.descent() - textPaint!!.ascent())
                canvas?.drawText(
                    messageText!!,
                    rectF.centerX(),
                    messageY,
                    textPaint!!
                )
            }
        }
    }

    /**
     * Returns the larger of thickness and 25; for example, thickness 30 gives 30 and thickness 10
     * gives 25.
     */
    private fun computePadding(): Float {
        return if (thickness > minPadding) thickness else minPadding
    }
}
