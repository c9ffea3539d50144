/*
 * Draws a stroked ring and spins it forever as a loading indicator. applyStyle must run before the
 * first draw, because onDraw needs the bounds it builds. It reads colours, diameter and line width
 * from the model, sets either a solid paint colour or a sweep gradient, and starts a zero-length
 * AngleAnimation that sets angle to a full circle. When that animation ends, an ObjectAnimator
 * rotates the whole view once per second with infinite repeats. Attaching to a window starts that
 * animator if it is not already running, and detaching cancels it.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.atoms

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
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
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircleProgressBarAtomModel

import unnamed.ResourceUtils2

class CircleProgressBarAtomView : View, StyleApplier<CircleProgressBarAtomModel> {
    private val ceruleanColor = ResourceUtils2.getColor(context, R.color.cerulean)
    private val pumpkinColor = ResourceUtils2.getColor(context, R.color.pumpkin)
    /**
     * Both values are in pixels, converted from 5 dp and 24 dp; onMeasure adds them to get the
     * view size.
     */
    private var strokeWidth = Utils.convertDIPToPixels(context, 5f)
    private var diameter = Utils.convertDIPToPixels(context, 24f)

    private var duration: Long = 500

    private var colors: IntArray? = null
    private var paint: Paint? = null
    private var rectF: RectF? = null
    private var shader: Shader? = null
    /**
     * Sweep of the drawn arc in degrees, written by AngleAnimation; at 0 nothing is visible.
     */
    internal var angle: Float = 0.toFloat()
    /**
     * Created only when the sweep animation ends, so it stays null until applyStyle's animation
     * has run.
     */
    private var rotationAnimator: ObjectAnimator? = null

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint()
    }

    private fun initPaint() {
        // Default two-colour gradient, kept unless the model supplies a non-empty colour list.
        colors = intArrayOf(ceruleanColor, pumpkinColor)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint?.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint?.shader = shader
        // Start angle 360 equals 0 (three o'clock) and the arc sweeps clockwise by angle;
        // useCenter false draws only the ring.
        canvas.drawArc(rectF!!, 360f, angle, false, paint!!)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored. For example, at density 2 the defaults give 48 + 10 = 58
        // px square; a full stroke is added because half the stroke lies outside the oval on each
        // side.
        val size = (diameter + strokeWidth).toInt()
        setMeasuredDimension(size, size)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotationAnimator?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun applyStyle(model: CircleProgressBarAtomModel) {
        applyCommonStyles(model)

        model.colors.let {
            // Entries that fail isValidColorCode stay 0 (transparent), so ["#FF0000", "bad"] gives
            // [red, 0]. A null list gives an empty array and keeps the current colours.
            val intColors = IntArray(it?.size ?: 0)
            it?.forEachIndexed { index, colorCode ->
                if (Utils.isValidColorCode(colorCode)) {
                    intColors[index] = Color.parseColor(colorCode)
                }
            }
            if (intColors.isNotEmpty()) {
                colors = intColors
            }
        }
        model.diameter?.also {
            diameter = Utils.convertDIPToPixels(context, it)
        }

        model.duration?.also {
            duration = it.toLong()
        }

        model.lineWidth?.also {
            strokeWidth = Utils.convertDIPToPixels(context, it)
        }

        // The oval is inset by half the stroke, so the stroke spans exactly 0 to diameter +
        // strokeWidth, matching onMeasure. With stroke 10 and diameter 48, the oval is 5..53 and
        // the stroke covers 0..58.
        if (rectF == null) {
            rectF = RectF(
                strokeWidth / 2,
                strokeWidth / 2,
                strokeWidth / 2 + diameter,
                strokeWidth / 2 + diameter
            )
        } else {
            rectF?.set(
                strokeWidth / 2,
                strokeWidth / 2,
                strokeWidth / 2 + diameter,
                strokeWidth / 2 + diameter
            )
        }

        colors?.let { intColors ->
            if (intColors.isEmpty()) {
                paint?.color = ceruleanColor
            } else if (intColors.size == 1) {
                // The gradient is cleared so the solid paint colour shows.
                shader = null
                paint?.color = intColors[0]
            } else if (intColors.size > 1) {
                // The gradient centre is the middle of the measured square, which is the oval's
                // centre; null positions spread the colours evenly round the circle.
                val sweepValue = (diameter + strokeWidth) / 2
                shader = SweepGradient(
                    sweepValue,
                    sweepValue,
                    intColors,
                    null
                )
            }
        }

        paint?.strokeWidth = strokeWidth

        // Jump straight to a full circle, then keep the view spinning.
        val an = AngleAnimation(this, CIRCLE_MAX)
        // A duration of zero makes the first frame jump straight to 360 degrees.
        an.duration = 0
        startAnimation(an)
        an.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Cancelling the previous rotator keeps repeated applyStyle calls from stacking
                // infinite animators.
                rotationAnimator?.cancel()
                // Animates View.rotation, which turns the whole view around its pivot rather than
                // the arc's start angle.
                val animator = ObjectAnimator.ofFloat(this@CircleProgressBarAtomView, "rotation", 0f, 360f)
                rotationAnimator = animator
                animator.duration = 1000
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                animator.start()
            }

            override fun onAnimationStart(animation: Animation) {
            }

        })
        invalidate()
    }

    /**
     * Moves the view's angle linearly from its value at construction to newAngle. For example,
     * from 0 to 360 at interpolatedTime 0.5 it gives 180. Each step calls requestLayout on the
     * view.
     */
    private class AngleAnimation internal constructor(
        private val circle: CircleProgressBarAtomView,
        private val newAngle: Int
    ) : Animation() {
        private val startAngle: Float

        init {
            // The start is captured at construction, so a later applyStyle animates from the
            // current sweep, which is 360 after the first run.
            this.startAngle = circle.angle
        }

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            val angle = startAngle + (newAngle - startAngle) * interpolatedTime
            circle.angle = angle
            circle.requestLayout()
        }
    }

    companion object {
        private const val CIRCLE_MAX = 360
    }
}
