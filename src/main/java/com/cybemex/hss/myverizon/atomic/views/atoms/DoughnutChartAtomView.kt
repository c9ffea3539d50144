/*
 * Draws a ring chart whose coloured arcs show percentage sections, with optional title and message
 * text centred inside it. applyStyle copies the thickness, colours, texts and section list from
 * the model into fields, and circlePaint must already exist when it does. onSizeChanged builds the
 * square bounding rect, and onDraw reads that lateinit rectF, so a layout pass has to happen
 * before any draw. onDraw paints a full default ring when there are no sections or they add up to
 * less than 100%, then one arc per non-zero section, then the text.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.DoughnutChartMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.SectionListModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier

class DoughnutChartAtomView : View, StyleApplier<DoughnutChartMoleculeModel> {
    private var circlePaint: Paint? = null
    private var circularProgressBarList: List<SectionListModel>? = null
    private var sectionStart: Float = 0.0f
    private var sectionFraction: Float = 0.0f
    private var titleText: String? = null
    private var messageText: String? = null
    private var runningTotal: Float = 0.0f
    private var mHeight: Int = 0
    private var mWidth: Int = 0
    private lateinit var rectF: RectF
    private var textPaint: Paint? = null
    private val fullSweep: Float = 360f
    private var sectionGap: Float = 5f
    private var defaultColor: String? = "#C2C2C2"
    /**
     * Kotlin runs property initializers after the super constructor and before each secondary
     * constructor body, so context is usable here and initPaints sees this 12dp value in pixels.
     */
    private var strokeThickness: Float = Utils.convertDIPToPixels(context, 12f)
    private var titleTextSize: Float = 25f

    /**
     * Nothing here invalidates the view, so the new values appear at the next draw.
     */
    override fun applyStyle(model: DoughnutChartMoleculeModel) {
        model.thickness?.let { thickness ->
            strokeThickness = thickness
        }
        val strokeWidth: Float = strokeThickness
        circlePaint?.strokeWidth = strokeWidth
        model.backgroundColor?.let { color ->
            circlePaint?.color = Color.parseColor(color)
        }
        titleText = model.progressBarTitle?.text
        messageText = model.progressBarMessage?.text
        circularProgressBarList = model.circularProgressBarList
        model.defaultColor?.let { defaultColor = it }
    }

    constructor(context: Context) : super(context) {
        initPaints()
    }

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

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        // These two checks make the box square using the smaller side. For example, w=400 and
        // h=300 give 300 by 300, and a 36px stroke then gives a rect from 36 to 264 on each axis.
        if (mWidth < mHeight) {
            mHeight = mWidth
        }
        if (mWidth > mHeight) {
            mWidth = mHeight
        }
        rectF = RectF(
            strokeThickness,
            strokeThickness,
            (mWidth - strokeThickness),
            (mHeight - strokeThickness)
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!circularProgressBarList.isNullOrEmpty()) {
            // Section percentages run from 0 to 100 and become fractions. For example, 30 and 50
            // become 0.3 and 0.5, with a total of 0.8.
            val sectionPercentages = FloatArray(circularProgressBarList!!.size)
            var total = 0f
            for (i in sectionPercentages.indices) {
                sectionPercentages[i] = circularProgressBarList!![i].percentage / 100f
                total += sectionPercentages[i]
            }

            // With a total below 1, a full ring in the default colour is drawn first, so the
            // uncovered remainder shows that colour under the sections.
            if (total < 1.0f) {
                defaultColor?.let { color ->
                    circlePaint?.color = Color.parseColor(color)
                    canvas?.drawArc(rectF, 0f, fullSweep, false, circlePaint!!)
                }
            }

            // Sections start at a quarter turn (90 degrees) on every draw
            runningTotal = 0.25f
            // drawArc measures degrees clockwise from 3 o'clock, so a start of 0.25*360 = 90 is
            // the bottom. With 0.3 and 0.5, the first arc starts at 95 and sweeps 103 degrees, and
            // the second starts at 0.55*360+5 = 203 and sweeps 175 degrees.
            for (i in circularProgressBarList!!.indices) {
                val percentage = sectionPercentages[i]
                // Zero sections are skipped and do not advance runningTotal, so the next section
                // starts where the previous drawn one ended.
                if (percentage != 0f) {
                    // Each arc's start moves forward by the gap and its sweep shrinks by it,
                    // leaving blank space between sections. A single 100% section gets no gap, so
                    // it closes into a full circle.
                    sectionGap =
                        if (percentage == 1f) {
                            0f
                        } else {
                            5f
                        }
                    if (i == 0) {
                        sectionStart = 0.25f
                        runningTotal = sectionStart
                    } else {
                        sectionStart = runningTotal
                    }
                    sectionFraction = percentage
                    runningTotal += sectionFraction
                    circlePaint?.color =
                        Color.parseColor(circularProgressBarList!![i].color)
                    canvas?.drawArc(
                        rectF,
                        sectionStart * fullSweep + sectionGap,
                        sectionFraction * fullSweep - sectionGap,
                        false,
                        circlePaint!!
                    )
                }
            }
        } else {
            // With no sections, the ring uses defaultColor, or the circleGrey resource if
            // defaultColor is null.
            val color = defaultColor
            if (color != null) {
                circlePaint?.color = Color.parseColor(color)
            } else {
                circlePaint?.color = context.resources.getColor(R.color.circleGrey)
            }
            canvas?.drawArc(rectF, 0f, fullSweep, false, circlePaint!!)
        }


        textPaint?.let { paint ->
            val centreY: Float = rectF.centerY()

            titleText?.let { text ->
                run {
                    textPaint?.typeface =
                        Utils.getFont(context, "verizonnhgeds-bold")
                    // Text size is scaled by screen density. Align.CENTER together with the centre
                    // coordinates centres the title horizontally, and its baseline sits on the
                    // ring's vertical centre.
                    textPaint?.textSize = 25 * resources.displayMetrics.density


                    canvas?.run {
                        canvas.drawText(text, rectF.centerX(), centreY, textPaint!!)
                    }
                }
            }

            messageText?.let { text ->
                run {
                    textPaint?.typeface =
                        Utils.getFont(context, "verizonnhgetx-regular")
                    textPaint?.textSize = 11 * resources.displayMetrics.density
                    // Ascent is negative, so descent minus ascent is the full line height. For
                    // example, ascent -10 and descent 3 put the message baseline 13px below the
                    // centre, under the title.
                    val descent: Float? = textPaint?.descent()
                    val ascent: Float? = textPaint?.ascent()
                    val baseline: Float? = descent?.minus(ascent!!)
                    val offset: Float = baseline!!.plus(centreY)

                    canvas?.run {
                        canvas.drawText(text, rectF.centerX(), offset, textPaint!!)

                    }
                }
            }
        }
    }

    /**
     * Every constructor calls this, so both paints exist before applyStyle or onDraw use them.
     */
    private fun initPaints() {
        circlePaint = Paint().apply {
            color = Color.LTGRAY
            style = Paint.Style.STROKE
            strokeWidth = strokeThickness
        }
        textPaint = Paint().apply {
            isAntiAlias = true
            // This size is replaced by the title and message sizes before either text is drawn.
            textSize = 40f
            textAlign = Paint.Align.CENTER
        }
    }

}
