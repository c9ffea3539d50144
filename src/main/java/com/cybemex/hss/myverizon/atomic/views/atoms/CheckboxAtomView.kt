package com.cybemex.hss.myverizon.atomic.views.atoms

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatCheckBox

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.CheckboxAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import kotlin.properties.Delegates

import unnamed.ResourceUtils

/**
 * Checkbox atom view that draws its own, optionally animated, check mark.
 */
class CheckboxAtomView : AppCompatCheckBox, StyleApplier<CheckboxAtomModel>, FormView {

    /**
     * Stays null until applyStyle runs. While null, the corners are square and animateCheckMark
     * never animates.
     */
    private var atomModel: CheckboxAtomModel? = null

    /**
     * Custom stroke width to apply to the drawable when checked. By default it is set to 2dp.
     */
    var checkMarkStrokeThickness: Int by Delegates.observable(
        Utils.convertDIPToPixels(context, DEFAULT_CHECK_MARK_STROKE_WIDTH_DP).toInt()
    ) { _, _, _ ->
        updateStyles()
    }

    /**
     * Custom size of the checkbox. By default it is 18dp.
     */
    var checkBoxSize: Int by Delegates.observable(
        Utils.convertDIPToPixels(context, DEFAULT_CHECK_BOX_SIZE_DP).toInt()
    ) { _, _, _ ->
        updateStyles()
    }

    /**
     * Custom corner radius value of the checkbox. By default it is 2dp.
     */
    var checkBoxCornerRadius: Int by Delegates.observable(
        Utils.convertDIPToPixels(context, DEFAULT_CHECK_BOX_CORNER_RADIUS_DP).toInt()
    ) { _, _, _ ->
        updateStyles()
    }

    /**
     * Custom fill color to apply to the drawable when checked. By default it is set to white.
     */
    var checkedBgColor: Int by Delegates.observable(Color.WHITE) { _, _, _ ->
        updateStyles()
    }

    /**
     * Custom fill color to apply to the drawable when unchecked. By default it is set to white.
     */
    var unCheckedBgColor: Int by Delegates.observable(Color.WHITE) { _, _, _ ->
        updateStyles()
    }

    /**
     * Custom disable color to apply to the drawable when disabled. By default it is set to silver.
     */
    var disabledColor: Int by Delegates.observable(ResourceUtils.getColor(context, R.color.silver)) { _, _, _ ->
        updateStyles()
    }

    /**
     * Custom border color to apply to the drawable when enabled. By default it is set to black.
     */
    var borderColor: Int by Delegates.observable(ResourceUtils.getColor(context, R.color.black)) { _, _, _ ->
        updateStyles()
    }

    /**
     * Custom checkmark color to apply to the drawable when checked. By default it is set to black.
     */
    var checkMarkColor: Int by Delegates.observable(ResourceUtils.getColor(context, R.color.black)) { _, _, _ ->
        updateStyles()
    }

    /**
     * Border width of the checkbox in pixels.
     */
    private var borderWidth: Float = Utils.convertDIPToPixels(context, DEFAULT_BORDER_WIDTH_DP)

    /**
     * Border paint to draw the border of the checkbox.
     */
    private var borderPaint: Paint? = null

    /**
     * Checkmark paint to draw the checkmark on the checkbox.
     */
    private var checkMarkPaint: Paint? = null

    /**
     * The path for tick1 where the path will start and end based on the check mark design.
     */
    private var tickPath1: Path? = null

    /**
     * Path measure for tick 1 to measure the path.
     */
    private var tickPath1Measure: PathMeasure? = null

    /**
     * The path for tick2 where the path will start and end based on the check mark design.
     */
    private var tickPath2: Path? = null

    /**
     * Path measure for tick 2 to measure the path.
     */
    private var tickPath2Measure: PathMeasure? = null

    /**
     * AnimatorSet variable of type Nullable to hold the check mark animation
     */
    private var animationSet: AnimatorSet? = null

    /**
     * Current xy position of the tick1's currently selected position used to draw the line inside onDraw
     */
    private val tick1OffsetPosition = floatArrayOf(0f, 0f)

    /**
     * Current xy position of the tick2's currently selected position used to draw the line inside onDraw
     */
    private val tick2OffsetPosition = floatArrayOf(0f, 0f)

    /**
     * The scale factor to be used based on the checkbox size
     */
    private var scaleFactor: Float? = null

    /**
     * Current xy position of the tick1's  start position used to draw the line inside onDraw
     */
    private var tick1StartPosition: FloatArray? = null

    /**
     * Current xy position of the tick2's start position used to draw the line inside onDraw
     */
    private var tick2StartPosition: FloatArray? = null

    /**
     * Flag indicating whether the animation is currently in progress or not.
     */
    internal var isAnimationInProgress = false

    /**
     * Flag indicating whether the animation for tick1 has started or not.
     */
    internal var isTick1Started = false

    /**
     * Flag indicating whether the animation for tick2 has started or not.
     */
    internal var isTick2Started = false

    /**
     * Flag to indicate whether to animate the rect.
     */
    private var animateRectAlpha = false

    /**
     * Drawable used when the checkbox is checked.
     */
    private var checkedDrawable: Drawable? = null

    /**
     * Drawable used when the checkbox is unchecked.
     */
    private var uncheckedDrawable: Drawable? = null

    /**
     * Drawable used when the check box is disabled.
     */
    private var disabledDrawable: Drawable? = null

    /**
     * Placeholders only. updateScale overwrites both during init, and again whenever a styled
     * property changes.
     */
    private var tickLength = DEFAULTS_TICK_LENGTH
    private var tickInset = DEFAULTS_TICK_INSET

    override var atomicFormValidator: AtomicFormValidator? = null

    companion object {
        const val TWO_POINTS = 2f

        /**
         * Half a pixel fracture
         */
        const val FRACTURE = 0.5f


        /**
         * Arbitrary default values for the differed initialization
         */
        private const val DEFAULTS_TICK_LENGTH = 16f
        /**
         * Tick length and inset are sized for a box of DEFAULT_CHECK_BOX_SIZE px and are rescaled
         * by updateScale before first use.
         */
        private const val DEFAULTS_TICK_INSET = 2f

        /**
         * Factor by which the default icon will be scale to fit the given checkbox size
         */
        const val DEFAULT_CHECK_BOX_SIZE = 84

        /**
         * SDK Default check box size in dp
         */
        private const val DEFAULT_CHECK_BOX_SIZE_DP = 18f

        /**
         * SDK Default check box corner radius in dp
         */
        private const val DEFAULT_CHECK_BOX_CORNER_RADIUS_DP = 2f

        /**
         * SDK Default border width in dp
         */
        private const val DEFAULT_BORDER_WIDTH_DP = 1f

        /**
         * SDK Default check mark stroke widthin dp
         */
        private const val DEFAULT_CHECK_MARK_STROKE_WIDTH_DP = 2f

        /**
         * Duration of the check mark animation in milliseconds.
         */
        const val ANIMATION_DURATION = 250L
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        // The tick paths are rebuilt on every draw so they follow the current height. The check
        // mark is drawn after super, on top of the box.
        applyStateColors()
        super.onDraw(canvas)
        computeTickPath()
        drawCheckMark(canvas)
    }

    /**
     * Initialize the view
     * @param context the Context used to access resources
     * @param attrs the attribute set that holds resource information
     */
    fun init(context: Context, attrs: AttributeSet?) {
        // Attributes are read from the CheckBoxAtomStyle theme style, not from attrs. attrs only
        // decides whether that happens, so the one-argument constructor keeps the code defaults.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                R.style.CheckBoxAtomStyle, R.styleable.CheckboxLabelMoleculeView
            ).run {
                try {
                    // Each assignment fires the observable and rebuilds the drawables. borderWidth
                    // is already initialised here because property initialisers run before the
                    // constructor body.
                    checkMarkStrokeThickness = getDimensionPixelSize(
                        R.styleable.CheckboxLabelMoleculeView_strokeThickness, checkMarkStrokeThickness
                    )
                    checkBoxSize = getDimensionPixelSize(
                        R.styleable.CheckboxLabelMoleculeView_checkBoxSize, checkBoxSize
                    )
                    checkBoxCornerRadius = getDimensionPixelSize(
                        R.styleable.CheckboxLabelMoleculeView_checkBoxCornerRadius, checkBoxCornerRadius
                    )
                    checkedBgColor = getColor(
                        R.styleable.CheckboxLabelMoleculeView_checkedBgColor, checkedBgColor
                    )
                    unCheckedBgColor = getColor(
                        R.styleable.CheckboxLabelMoleculeView_unCheckedBgColor, unCheckedBgColor
                    )
                    borderColor = getColor(R.styleable.CheckboxLabelMoleculeView_borderColor, borderColor)
                    checkMarkColor =
                        getColor(R.styleable.CheckboxLabelMoleculeView_checkMarkColor, checkMarkColor)
                    disabledColor =
                        getColor(R.styleable.CheckboxLabelMoleculeView_disabledColor, disabledColor)
                } finally {
                    // Recycling in finally returns the TypedArray to the pool even if a lookup
                    // throws.
                    recycle()
                }
            }
        }
        // Must follow the styled assignments, because the check mark stroke width is read from
        // checkMarkStrokeThickness only here.
        initPaints()
        updateScale()
    }

    /**
     * Update the scale value based on the provided checkbox size
     */
    private fun updateScale() {
        // Float division, so sizes below 84 shrink the tick. For example, 54 px gives a scale of
        // about 0.643, a tickLength of about 10.29 and a tickInset of about 1.29.
        scaleFactor = checkBoxSize.toFloat() / DEFAULT_CHECK_BOX_SIZE
        tickLength = DEFAULTS_TICK_LENGTH * scaleFactor!!
        tickInset = DEFAULTS_TICK_INSET * scaleFactor!!
    }

    private fun updateStyles() {
        updateScale()
        createDrawables()
        // The safe call is needed because init assigns the observable properties before initPaints
        // has created borderPaint.
        borderPaint?.strokeWidth = borderWidth
        checkMarkPaint?.strokeWidth = checkMarkStrokeThickness.toFloat()
    }

    /**
     * Create the drawables that represent the three different check box states
     */
    private fun createDrawables() {
        checkedDrawable = createBackground(borderColor, checkedBgColor)
        uncheckedDrawable = createBackground(borderColor, unCheckedBgColor)
        // The disabled fill follows isChecked at the moment the drawables are built. applyStyle
        // sets isChecked before its final createDrawables for this reason.
        disabledDrawable = if (isChecked) {
            createBackground(disabledColor, checkedBgColor)
        } else {
            createBackground(disabledColor, unCheckedBgColor)
        }
    }

    private fun applyStateColors() {
        // Disabled takes precedence over checked. The paints are assumed non-null, which holds
        // once init has run.
        when {
            !isEnabled -> {
                checkMarkPaint!!.color = disabledColor
                borderPaint!!.color = disabledColor
                buttonDrawable = disabledDrawable
            }

            isChecked -> {
                checkMarkPaint!!.color = checkMarkColor
                borderPaint!!.color = borderColor
                buttonDrawable = checkedDrawable
            }

            else -> {
                checkMarkPaint!!.color = checkMarkColor
                borderPaint!!.color = borderColor
                buttonDrawable = uncheckedDrawable
            }
        }
    }


    /**
     * Creates a drawable representing one of the three states of the checkbox
     */
    private fun createBackground(strokeColor: Int, fillColor: Int): Drawable {
        return GradientDrawable().apply {
            setSize(checkBoxSize, checkBoxSize)
            shape = GradientDrawable.RECTANGLE
            if (atomModel?.isRound == true) {
                // Eight values hold an x and y radius for each of the four corners. They are
                // applied only when the model asks for round corners.
                cornerRadii = floatArrayOf(
                    checkBoxCornerRadius.toFloat(), checkBoxCornerRadius.toFloat(),
                    checkBoxCornerRadius.toFloat(), checkBoxCornerRadius.toFloat(),
                    checkBoxCornerRadius.toFloat(), checkBoxCornerRadius.toFloat(),
                    checkBoxCornerRadius.toFloat(), checkBoxCornerRadius.toFloat()
                )
            }
            setColor(fillColor)
            // The border width is truncated to whole pixels here, while borderPaint keeps the
            // fractional value.
            setStroke(borderWidth.toInt(), strokeColor)
        }
    }

    /**
     * Initialize the paints used to draw the checkbox and the checkmark.
     */
    private fun initPaints() {
        checkMarkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = checkMarkStrokeThickness.toFloat()
        }
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
    }


    /**
     * Compute two tick paths for painting
     */
    private fun computeTickPath() {
        // Order to create one of the tick(V) paths as follows
        // 1. create tick1 path
        computeTick1Path()

        // 2. Create tick2 path
        computeTick2Path()
    }

    /**
     * Creating first part of the checkmark path from left to center this will start from left mid point(hidden behind the box) to center mid
     * point
     */
    private fun computeTick1Path() {
        // mid point
        val midPoint = height.toFloat() / 2

        // Start path from mid point left  - tickLength that will be hidden behind the box and end part of the path ends at center mid point
        tickPath1 = Path().apply {
            // Both axes are derived from height / 2. For example, with height 54 and the scaled
            // values above, tick1 runs from (16.71, 25.71) to (25.71, 37.29).
            moveTo(midPoint - tickLength, midPoint - tickInset)
            lineTo(midPoint - tickInset, midPoint + tickLength)
        }

        // Measure path for later position lookup
        tickPath1Measure = PathMeasure(tickPath1, false)

        // set tick1 the start position
        tick1StartPosition = floatArrayOf(midPoint - tickLength, midPoint - tickInset)
    }

    /**
     * Creating second part of the checkmark path from center to end(right side) i.e right mid point
     */
    private fun computeTick2Path() {
        // mid point
        val midPoint = height.toFloat() / 2

        // Start path from center top to the end of the right mid  point
        tickPath2 = Path().apply {
            // checkMarkStrokeThickness / 2 is integer division. For example, with a 6 px stroke,
            // tick2 starts at (23.21, 36.29) and ends at (37.29, 16.71). That start is left of and
            // 1 px above tick1's end, so the two separate lines overlap at the corner.
            moveTo(
                midPoint - checkMarkStrokeThickness / 2 - tickInset + FRACTURE,
                midPoint + tickLength - 1.0f
            )
            lineTo(midPoint + tickLength, midPoint - tickLength)
        }

        // Measure path for later position lookup
        tickPath2Measure = PathMeasure(tickPath2, false)
        // set the tick2 start position
        tick2StartPosition = floatArrayOf(
            midPoint - checkMarkStrokeThickness / 2 - tickInset + FRACTURE,
            midPoint + tickLength - 1.0f
        )
    }

    /**
     * If the animation flag is enabled then use the tick paths and its measurement to draw each line part of the V in small increments animated
     * by ValueAnimator. The ending fraction is based on the current animator time.
     * Otherwise, set the fraction to 1 which means it's fully drawn.
     */
    private fun drawCheckMark(canvas: Canvas) {
        // Unchecked boxes draw no tick at all. Unchecking therefore needs only an invalidate, not
        // an animation.
        if (!isChecked) return
        // Outside an animation, both ticks are drawn at full length. During an animation, each
        // tick appears only once its own animator has started, and it reaches only the latest
        // position from its update listener.
        if (!isAnimationInProgress) {
            updateTickOffsets()
            canvas.drawLine(
                tick1StartPosition!![0], tick1StartPosition!![1], tick1OffsetPosition[0],
                tick1OffsetPosition[1], checkMarkPaint!!
            )

            canvas.drawLine(
                tick2StartPosition!![0], tick2StartPosition!![1], tick2OffsetPosition[0],
                tick2OffsetPosition[1], checkMarkPaint!!
            )
        } else {
            if (isTick1Started) {
                canvas.drawLine(
                    tick1StartPosition!![0], tick1StartPosition!![1], tick1OffsetPosition[0],
                    tick1OffsetPosition[1], checkMarkPaint!!
                )
            }
            if (isTick2Started) {
                canvas.drawLine(
                    tick2StartPosition!![0], tick2StartPosition!![1], tick2OffsetPosition[0],
                    tick2OffsetPosition[1], checkMarkPaint!!
                )
            }
        }
    }

    /**
     * Update the positions of all tick paths
     */
    private fun updateTickOffsets() {
        // Placing each offset at the full path length puts it at the path's end point.
        tickPath1Measure!!.getPosTan(tickPath1Measure!!.length, tick1OffsetPosition, null)
        tickPath2Measure!!.getPosTan(tickPath2Measure!!.length, tick2OffsetPosition, null)
    }

    /**
     * Animate the check mark by drawing tick1 and then tick2 when checked and the model allows animation,
     * otherwise just redraw the view.
     */
    fun animateCheckMark(animate: Boolean) {
        animationSet?.cancel()
        // reset animation values
        setTickToInitialState()
        // The click listener passes the new checked state. So only a change to checked animates,
        // and only when the model allows it.
        if (animate && atomModel?.isAnimated == true) {
            animationSet = AnimatorSet()
            animationSet!!.playSequentially(createTickAnimation())
            // Setting duration and interpolator on the set overrides those of its child
            // animations. Each tick therefore runs for ANIMATION_DURATION rather than the 62 ms
            // given on it.
            animationSet!!.duration = ANIMATION_DURATION
            animationSet!!.interpolator = AccelerateDecelerateInterpolator()
            animationSet!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    isAnimationInProgress = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Clearing the flag makes the next draw take the static branch, which draws
                    // both ticks at full length.
                    isAnimationInProgress = false
                    if (!animate) {
                        isTick1Started = false
                        isTick2Started = false
                    }
                    invalidate()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            animationSet!!.start()
        } else {
            invalidate()
        }
    }

    /**
     * Reset the tick animation flags
     */
    private fun setTickToInitialState() {
        // Both ticks are hidden until their animators start, so a restarted animation never shows
        // a stale partial tick.
        animateRectAlpha = false
        isTick1Started = false
        isTick2Started = false
    }

    /**
     * Create the animators that draw tick1 and then tick2 along their paths
     */
    private fun createTickAnimation(): AnimatorSet {
        val animatorSet = AnimatorSet()
        // Only the animated fraction from 0 to 1 is used. It is scaled by the path length to find
        // the current tick end.
        val tickAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
            // This delay applies before tick1 only. Durations are replaced by the enclosing set,
            // but start delays are not.
            startDelay = 62
            addUpdateListener { animator: ValueAnimator ->
                val tick1Factor = animator.animatedFraction
                tickPath1Measure!!.getPosTan(tick1Factor * tickPath1Measure!!.length, tick1OffsetPosition, null)
                invalidate()
            }
            duration = 62
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    isTick1Started = true
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

            })
        }
        val innerAnimator: ValueAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
            duration = 62
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator: ValueAnimator ->
                val tick2Factor = animator.animatedFraction
                tickPath2Measure!!.getPosTan(tick2Factor * tickPath2Measure!!.length, tick2OffsetPosition, null)
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    isTick2Started = true
                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

            })
        }
        // Sequential play draws tick2 only after tick1 has finished.
        animatorSet.playSequentially(tickAnimator, innerAnimator)
        return animatorSet
    }

    override fun applyStyle(model: CheckboxAtomModel) {
        applyCommonStyles(model)
        // The model is stored before the colour setters run, because each setter rebuilds the
        // drawables and reads isRound from it.
        atomModel = model
        checkedBgColor = Utils.getColor(this.context, model.checkedBackgroundColor, checkedBgColor)
        unCheckedBgColor = Utils.getColor(this.context, model.unCheckedBackgroundColor, unCheckedBgColor)
        disabledColor = Utils.getColor(this.context, model.disabledColor, disabledColor)
        checkMarkColor = Utils.getColor(this.context, model.checkColor, checkMarkColor)
        borderColor = Utils.getColor(this.context, model.borderColor, borderColor)
        // A null checked state counts as unchecked. Setting it here does not animate.
        isChecked = model.isChecked == true
        setOnClickListener {
            // CompoundButton toggles isChecked before calling this listener, so isChecked already
            // holds the new state.
            animateCheckMark(isChecked)
            model.isChecked = isChecked
            atomicFormValidator?.validateFields()
            ViewHelper.updateLiveData(context, CheckedChangedLiveDataObject(this, model, isChecked, model.getValueMap()))
        }
        // A null value in the model leaves the current enabled state unchanged.
        model.isEnabled?.let { isEnabled = it }
        // A null value in the model keeps the current border width.
        model.borderWidth?.let {
            borderWidth = Utils.convertDIPToPixels(this.context, it)
        }
        // borderWidth has no observer. This rebuild picks up its new value and the isChecked set
        // above.
        createDrawables()
    }
}
