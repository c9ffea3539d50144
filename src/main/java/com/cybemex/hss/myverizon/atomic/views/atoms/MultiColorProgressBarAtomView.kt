/*
 * Draws a horizontal bar split into colored segments whose widths are percentages of the view
 * width, with 1dp white gaps between them and the unfilled rest painted in the background color.
 * applyStyle must run first: it stores the model, creates the Paint and RectF that onDraw reuses,
 * and sets the height. onDraw draws nothing while the model is null, so the non-null assertions on
 * paint and rect are only reached after applyStyle. Two path helpers round the outer ends when
 * roundedCorners is set.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.MultiColorProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import unnamed.ResourceUtils

open class MultiColorProgressBarAtomView : View,
    StyleApplier<MultiColorProgressBarAtomModel> {

    private var model: MultiColorProgressBarAtomModel? = null
    private var paint: Paint? = null
    private var progressRect: RectF? = null
    /**
     * Height in pixels of every drawn rectangle and of the layout params. It is 10dp unless the
     * model's thickness overrides it.
     */
    var progressBarHeight = Utils.convertDIPToPixels(context, 10f)  //default Height

    constructor(context: Context?) : super(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun applyStyle(modelColor: MultiColorProgressBarAtomModel) {

        applyCommonStyles(modelColor)
        paint = Paint()
        progressRect = RectF()
        model = modelColor
        // thickness is in dp. A null thickness keeps the previous height.
        modelColor.thickness?.let {
            progressBarHeight = Utils.convertDIPToPixels(context, it.toFloat())
        }
        if (layoutParams == null) {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Also overrides the height of existing params, so the view is exactly progressBarHeight
        // tall.
        layoutParams?.height = progressBarHeight.toInt()  // Set the desired height
        invalidate()
    }


    override fun onDraw(canvas: Canvas?) {
        val viewWidth = width.toFloat()
        var segmentStart = 0f
        var segmentEnd = 0f

        model?.progressList?.let { progressList ->
            if (progressList.isNotEmpty()) {

                val dividerWidthPixels = Utils.convertDIPToPixels(context, 1f)
                var totalWidthOfDividers = 0f
                // Adds one gap per segment that will be drawn, using the same 0.1 threshold as the
                // skip below. It then removes one gap, since n segments need n-1 gaps.
                for (index in progressList.indices) {
                    val percent = progressList[index].percent
                    if (percent != null && percent >= 0.1) {
                        totalWidthOfDividers += dividerWidthPixels
                    }
                }
                totalWidthOfDividers -= dividerWidthPixels
                // Percentages apply to the width left after the gaps. Example: a 301px view with
                // percents 40 and 30 and 1px gaps has one gap, availableWidth 300, and bars of 120
                // and 90.
                val availableWidth = viewWidth - totalWidthOfDividers



                for (index in progressList.indices) {
                    val progress = progressList[index]
                    val barWidth: Float
                    if (progress.percent != null) {
                        // A skipped entry draws nothing and does not advance segmentStart.
                        barWidth = (progress.percent!! * availableWidth / 100)

                        if (progress.percent?.toDouble()!! < 0.1) {
                            continue
                        }
                    } else {
                        // A null percent is not skipped. It gives a zero-width bar, so it adds no
                        // gap and moves nothing.
                        barWidth = 0f
                    }
                    // A gap goes only before a segment after the first drawn one, because
                    // segmentStart stays 0 until something is drawn. In the example: the first
                    // segment covers 0..120, the gap 120..121, and the second segment 121..211.
                    if (segmentStart != 0f && barWidth != 0f) {
                        // Calculate the width for the vertical dividing line
                        val dividerWidth = Utils.convertDIPToPixels(context, 1f)
                        segmentEnd = segmentStart + dividerWidth
                        paint?.color = ResourceUtils.getColor(context, R.color.white)
                        progressRect?.set(segmentStart, 0f, segmentEnd, progressBarHeight)
                        canvas?.drawRect(progressRect!!, paint!!)
                        // Move the segmentStart to the position after the divider
                        segmentStart = segmentEnd
                    }
                    paint?.color = Utils.getColor(
                        context,
                        progress.color,
                        ResourceUtils.getColor(context, R.color.silver)
                    )
                    segmentEnd = segmentStart + barWidth
                    // Only the segment starting at x 0 gets the rounded left end, with a 5dp
                    // radius.
                    if (segmentStart == 0f && barWidth != 0f && model!!.roundedCorners) {
                        drawLeftRoundedRect(
                            0f,
                            0f,
                            segmentEnd,
                            progressBarHeight,
                            canvas,
                            Utils.convertDIPToPixels(context, 5f)
                        )
                    } else {
                        progressRect?.set(segmentStart, 0f, segmentEnd, progressBarHeight)
                        canvas?.drawRect(progressRect!!, paint!!)
                    }

                    // Move the segmentStart to the end of the current segment
                    segmentStart = segmentEnd
                }
                paint?.color = (Utils.getColor(
                    context,
                    model?.commonPropModel?.backgroundColor,
                    ResourceUtils.getColor(context, R.color.silver)
                ))
                val totalWidth = availableWidth + totalWidthOfDividers
                // In the example, totalWidth is 301 and segmentStart is 211, so 90px of track gets
                // filled. Percents 50 and 50 give 150+1+150 = 301, leaving 0, so nothing is drawn.
                val remainingSpace = totalWidth - segmentStart

                if (remainingSpace > 0 && !model!!.roundedCorners) {
                    progressRect?.set(
                        segmentStart,
                        0f,
                        totalWidth,
                        progressBarHeight
                    )
                    canvas?.drawRect(progressRect!!, paint!!)
                }

                // The remainder gets the rounded right end. If the segments fill the bar, the last
                // segment's right end stays square.
                if (remainingSpace > 0 && model!!.roundedCorners) {
                    drawRightRoundedRect(
                        segmentStart,
                        0f,
                        totalWidth,
                        progressBarHeight,
                        canvas,
                        Utils.convertDIPToPixels(context, 5f)
                    )
                }
            }
        }
        super.onDraw(canvas)
    }

    /**
     * Outline with square right corners and quadratic curves at the top-left and bottom-left, each
     * starting cornerRadius in from the left edge. It is drawn in the current paint color.
     */
    private fun drawLeftRoundedRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        canvas: Canvas?,
        cornerRadius: Float
    ) {

        val path = Path()

        path.moveTo(left + cornerRadius, top)
        path.lineTo(right, top)
        path.lineTo(right, bottom)
        path.lineTo(left + cornerRadius, bottom)
        path.quadTo(left, bottom, left, bottom - cornerRadius)
        path.lineTo(left, top + cornerRadius)
        path.quadTo(left, top, left + cornerRadius, top)

        canvas?.drawPath(path, paint!!)
    }

    /**
     * Mirror of drawLeftRoundedRect: square left corners and curved right corners.
     */
    private fun drawRightRoundedRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        canvas: Canvas?,
        cornerRadius: Float
    ) {
        val path = Path()

        path.moveTo(right - cornerRadius, top)
        path.lineTo(left, top)
        path.lineTo(left, bottom)
        path.lineTo(right - cornerRadius, bottom)
        path.quadTo(right, bottom, right, bottom - cornerRadius)
        path.lineTo(right, top + cornerRadius)
        path.quadTo(right, top, right - cornerRadius, top)

        canvas?.drawPath(path, paint!!)
    }

    companion object
}
