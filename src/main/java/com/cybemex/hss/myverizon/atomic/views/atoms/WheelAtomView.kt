/*
 * Draws a stroked ring whose colours come from a style, a size and an optional colour list, and
 * spins it without end. applyStyle does all setup: it sets the paint, the bounds rectangle and the
 * shader, then runs a zero-length AngleAnimation that fills the sweep to 360 degrees. That
 * animation's end listener starts an endless rotation animator. onDraw needs rectF, so applyStyle
 * must run before the first draw, and attaching and detaching resume and pause the animator.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.WheelSize
import com.cybemex.hss.myverizon.atomic.models.WheelStyle
import com.cybemex.hss.myverizon.atomic.models.atoms.WheelAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier

import unnamed.ResourceUtils2

class WheelAtomView : View, StyleApplier<WheelAtomModel> {

    @Suppress("kotlin:S116", "RedundantAnnotation")
    private val ceruleanColor = ResourceUtils2.getColor(context, R.color.cerulean)

    @Suppress("kotlin:S116", "RedundantAnnotation")
    private val pumpkinColor = ResourceUtils2.getColor(context, R.color.pumpkin)
    private var paint: Paint? = null
    /**
     * Sweep of the drawn arc in degrees. It is internal so AngleAnimation can write it, and it
     * stays 0 until that animation runs, so nothing shows before then.
     */
    internal var angle: Float = 0.toFloat()
    private var colors: IntArray? = null
    private var rectF: RectF? = null
    private var shader: Shader? = null
    private var strokeWidth: Float = 0.toFloat()
    private var diameter: Float = 0.toFloat()
    private var duration: Long = 0
    /**
     * End value of the view's rotation property for each cycle, set in applyStyle from the model's
     * direction.
     */
    private var degree: Float = 360f
    /**
     * Kept so a later applyStyle can cancel the previous spin, and so attaching and detaching can
     * resume and pause it.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Every constructor sets the same defaults, a 5 dp stroke, a 24 dp diameter and 500 ms, which
     * applyStyle later replaces.
     */
    constructor(context: Context) : super(context) {
        strokeWidth = Utils.convertDIPToPixels(context, 5f)
        diameter = Utils.convertDIPToPixels(context, 24f)
        duration = 500
        setupPaint()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        strokeWidth = Utils.convertDIPToPixels(context, 5f)
        diameter = Utils.convertDIPToPixels(context, 24f)
        duration = 500
        setupPaint()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        strokeWidth = Utils.convertDIPToPixels(context, 5f)
        diameter = Utils.convertDIPToPixels(context, 24f)
        duration = 500
        setupPaint()
    }

    /**
     * Starts with the cerulean and pumpkin pair and sets only the stroke style here; the width and
     * colour are set in applyStyle.
     */
    private fun setupPaint() {
        colors = intArrayOf(
            ceruleanColor,
            pumpkinColor
        )
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint?.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint?.shader = shader
        // Start angle 360 is the same point as 0, the three o'clock position, and angle is the
        // sweep, so 360 draws the full ring; rectF!! throws if applyStyle has not set it yet.
        canvas.drawArc(rectF!!, 360f, angle, false, paint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are ignored and the view is always a square one stroke wider than the
        // diameter, e.g. 24 dp plus 5 dp gives 29 dp, so the half-stroke inset of rectF fits
        // inside.
        val requiredWidth = (diameter + strokeWidth).toInt()
        val requiredHeight = (diameter + strokeWidth).toInt()
        setMeasuredDimension(requiredWidth, requiredHeight)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotationAnimator?.resume()
    }

    override fun onDetachedFromWindow() {
        // Pausing rather than cancelling keeps the animator, so reattaching continues the same
        // spin.
        rotationAnimator?.pause()
        super.onDetachedFromWindow()
    }

    override fun applyStyle(model: WheelAtomModel) {
        applyCommonStyles(model)
        val style = model.style
        // The style picks a colour array resource, which a non-empty model colour list below
        // replaces.
        colors =
            if (style == WheelStyle.safetyMode.toString()) {
                resources.getIntArray(R.array.safetyMode)
            } else {
                resources.getIntArray(R.array.unlimited)
            }
        duration = if (style == WheelStyle.safetyMode.toString()) {
            1500
        } else {
            1000
        }
        val size = model.size
        diameter = getDiameterForSize(size)
        strokeWidth = getStrokeWidthForSize(size)

        // Each valid colour code is resolved with transparent as its fallback and stored at its
        // own index.
        model.colors?.let {
            val mappedColors = IntArray(it.size)
            it.mapIndexed { index, value ->
                if (Utils.isValidColorCode(value)) {
                    val color = Utils.getColor(
                        context,
                        value, ResourceUtils2.getColor(context, R.color.transparent)
                    )
                    mappedColors[index] = color
                }
            }
            if (it.isNotEmpty()) {
                colors = mappedColors
            }
        }

        // The model's diameter, line width and duration replace the values chosen above by size
        // and style; diameter and line width are converted from dp to pixels.
        diameter = Utils.convertDIPToPixels(context, model.diameter)
        duration = model.duration.toLong()
        strokeWidth = Utils.convertDIPToPixels(context, model.lineWidth)
        degree = if (model.isClockwise) 360f else -360f


        // Set up the rectangular area in which to draw the arc.
        if (rectF == null) {
            // Inset by half the stroke, so the stroke, which is drawn centred on the arc, stays
            // inside the measured square: with diameter 24 and stroke 5 the rectangle runs from
            // 2.5 to 26.5.
            rectF = RectF(
                strokeWidth / 2,
                strokeWidth / 2, strokeWidth / 2 + diameter,
                strokeWidth / 2 + diameter
            )
        } else {
            // Reuses the existing rectangle on later applyStyle calls.
            rectF?.set(
                strokeWidth / 2,
                strokeWidth / 2, strokeWidth / 2 + diameter,
                strokeWidth / 2 + diameter
            )
        }


        // Cleared first, so restyling from several colours to one or none drops the old gradient.
        shader = null
        when {
            colors!!.isEmpty() -> // If no colors are set, default to the cerulean color.
                paint?.color = ceruleanColor
            colors?.size == 1 -> // If there is only one color, set it directly.
                paint?.color = colors!![0]
            // The gradient centre, (diameter + strokeWidth) / 2, is the centre of rectF. Only this
            // branch assigns a gradient to shader, which onDraw sets on the paint for every draw.
            colors!!.size > 1 -> {
                // If there are multiple colors, create a sweep gradient shader.
                shader = SweepGradient((diameter + strokeWidth) / 2, (diameter + strokeWidth) / 2,
                    colors!!, null
                )
            }
        }

        paint?.strokeWidth = strokeWidth

        // Zero duration makes the first frame apply interpolated time 1, so angle jumps to 360.
        // The listener below is still in place in time, because startAnimation only schedules the
        // animation for the next draw.
        val myAngleAnimation = AngleAnimation(this, 360)
        myAngleAnimation.duration = 0L
        startAnimation(myAngleAnimation)

        val wheelAtomView = this
        myAngleAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                // Cancels any earlier spinner before starting a new one, so repeated applyStyle
                // calls leave only one animator running.
                override fun onAnimationEnd(animation: Animation) {
                    // One turn every duration ms, repeated forever. degree is -360 for
                    // counter-clockwise.
                    rotationAnimator?.cancel()
                    val obAni = ObjectAnimator.ofFloat(
                        wheelAtomView, "rotation", 0f, degree
                    )
                    rotationAnimator = obAni
                    obAni.duration = duration
                    obAni.repeatCount = ObjectAnimator.INFINITE
                    // Linear timing keeps the speed constant across the wrap from the end value
                    // back to 0.
                    obAni.interpolator = LinearInterpolator()
                    obAni.start()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

        invalidate()
    }

    /**
     * An unknown or null size falls back to the small values, 20 dp diameter here and a 4 dp
     * stroke below.
     */
    private fun getDiameterForSize(size: String?): Float {
        return when(size){
            WheelSize.medium.toString() -> Utils.convertDIPToPixels(context, 100f)
            WheelSize.large.toString() -> Utils.convertDIPToPixels(context, 180f)
            else -> Utils.convertDIPToPixels(context, 20f)
        }
    }

    private fun getStrokeWidthForSize(size: String?): Float {
        return when(size){
            WheelSize.medium.toString() -> Utils.convertDIPToPixels(context, 8f)
            WheelSize.large.toString() -> Utils.convertDIPToPixels(context, 12f)
            else -> Utils.convertDIPToPixels(context, 4f)
        }
    }

    /**
     * Interpolates from the view's angle at construction to newAngle, e.g. 0 to 360 at time 0.5
     * gives 180, and writes each value into angle for onDraw.
     */
    private class AngleAnimation(
        private val circle: WheelAtomView,
        newAngle: Int
    ) : Animation() {
        private val startAngle = circle.angle
        private val endAngle = newAngle.toFloat()
        override fun applyTransformation(
            interpolatedTime: Float,
            transformation: Transformation
        ) {
            val angle = startAngle + (endAngle - startAngle) * interpolatedTime
            circle.angle = angle
            circle.requestLayout()
        }

    }

    companion object
}
