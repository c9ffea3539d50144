/*
 * Draws a colour swatch as a filled circle inside a selection ring, with an optional diagonal
 * strike line and a label below, and acts as a radio-style checkable form field. applyStyle copies
 * the model into the paints and flags and then sets the checked state. setChecked notifies
 * listeners only on a real change, but always calls setState, which shows or hides the ring and
 * label. onMeasure stores the size that onDraw later reads. A click checks the swatch, runs form
 * validation if a validator is set, and posts a LiveData click event carrying the model.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioSwatchAtomModel
import com.cybemex.hss.myverizon.atomic.utils.RadioCheckable
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import unnamed.ResourceUtils2

/**
 * Keeps its own checked flag and listener list to satisfy RadioCheckable, instead of inheriting
 * checkable behaviour.
 */
class RadioSwatchAtomView : RelativeLayout, RadioCheckable, StyleApplier<RadioSwatchAtomModel>, FormView {

    private val innerCirclePaint = Paint()
    private val circleStrokePaint = Paint()
    private val outerRingPaint = Paint()
    private val strikethroughPaint = Paint()
    private val textPaint = Paint()

    private val outerRadius = resources.getDimension(R.dimen.view_margin_fifteen_dp)
    private val innerRadius = resources.getDimension(R.dimen.view_margin_twelve_dp)
    private val strikeStartX = resources.getDimension(R.dimen.view_margin_twelve_dp)
    private val strikeEndMargin = resources.getDimension(R.dimen.view_margin_twelve_dp)

    /**
     * These are replaced on each onMeasure; onDraw uses viewWidth to centre the circles and
     * viewHeight as the label baseline.
     */
    private var viewHeight = resources.getDimension(R.dimen.view_height_fifty_four_dp)
    private var viewWidth = resources.getDimension(R.dimen.view_width_fifty_four_dp)

    /**
     * A fixed centre of 16dp with a 15dp outer radius puts the ring's top edge 1dp below the
     * view's top.
     */
    private var centerY = resources.getDimension(R.dimen.view_margin_sixteen_dp)
    private var strikeOffsetY = resources.getDimension(R.dimen.view_margin_thirty_dp)
    private var strikethrough = false
    private var mText : String? = null

    /**
     * Property initializers run before the constructor body, so selectedColor and textColor are
     * already set when initView copies them into the paints.
     */
    private var defaultInnerCircleColor = ResourceUtils2.getColor(context, R.color.blue)
    private var selectedColor = ResourceUtils2.getColor(context, R.color.black)
    private var textColor = ResourceUtils2.getColor(context, R.color.black)

    private var model : RadioSwatchAtomModel? = null


    /**
     * When set, every click calls validateFields after the check state changes.
     */
    override var atomicFormValidator: AtomicFormValidator? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs
            , defStyleAttr) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private fun initView() {

        innerCirclePaint.apply {
            color = ResourceUtils2.getColor(context, R.color.blue)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        circleStrokePaint.apply {
            color = ResourceUtils2.getColor(context, R.color.black)
            strokeWidth = resources.getDimension(R.dimen.view_height_one_dp)
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        outerRingPaint.apply {
            color = selectedColor
            strokeWidth = resources.getDimension(R.dimen.view_height_one_dp)
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        strikethroughPaint.apply {
            color = ResourceUtils2.getColor(context, R.color.black)
            strokeWidth = resources.getDimension(R.dimen.view_height_one_dp)
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        textPaint.apply {
            color = textColor
            textSize = resources.getDimension(R.dimen.font_size_b3)
            textAlign = Paint.Align.CENTER
            typeface = Utils.getFont(context, "verizonnhgetx-regular")
            isAntiAlias = true
        }

        setOnClickListener { onSwatchClicked() }
    }

    /**
     * Model is stored first, so that setState, reached through isChecked, writes the selected flag
     * back into this same model.
     */
    override fun applyStyle(model: RadioSwatchAtomModel) {

        this.model = model
        applyCommonStyles(model)

        // contentDescription is left unchanged when the text is null, but mText is still cleared,
        // so no label is drawn.
        model.text?.let {
            contentDescription = model.text
        }

        mText = model.text

        // Setting a colour also sets the paint's alpha, so this resets any earlier disabled alpha;
        // the disabled branch must run after it.
        innerCirclePaint.color = Utils.getColor(context, model.color, defaultInnerCircleColor)
            if (!model.enabled){
                circleStrokePaint.color = ResourceUtils2.getColor(context, R.color.coolGray3)
                strikethroughPaint.color = ResourceUtils2.getColor(context, R.color.coolGray3)
                textPaint.color = ResourceUtils2.getColor(context, R.color.coolGray3)
                // An alpha of 30 out of 255 makes the swatch about 12% opaque.
                innerCirclePaint.alpha = 30
            }else{
                circleStrokePaint.color = ResourceUtils2.getColor(context, R.color.black)
                strikethroughPaint.color = ResourceUtils2.getColor(context, R.color.black)
                textPaint.color = ResourceUtils2.getColor(context, R.color.black)
            }

        strikethrough = model.strikethrough
        isChecked = model.selected
        // A disabled view does not deliver clicks, so onSwatchClicked cannot fire.
        isEnabled = model.enabled
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.run {

            // Draw the outer ring
            drawCircle(viewWidth / 2, centerY, outerRadius, outerRingPaint)

            // Draw the inner circle
            drawCircle(viewWidth / 2, centerY, innerRadius, innerCirclePaint)

            // Draw the border for the inner circle
            drawCircle(viewWidth / 2, centerY, innerRadius, circleStrokePaint)

            // Draw the strikethrough if enabled
            if (strikethrough) {
                // Runs from (12dp, 31dp) near the lower left to (width − 12dp, 1dp) at the top
                // right, so the line crosses the swatch diagonally.
                drawLine(
                    strikeStartX,
                    strikeOffsetY + strikethroughPaint.strokeWidth,
                    viewWidth - strikeEndMargin,
                    strikethroughPaint.strokeWidth,
                    strikethroughPaint
                )
            }

            // Draw the text below the circle
            mText?.let {
                // The text is centred on the canvas width, and its baseline sits at viewHeight, so
                // the glyphs sit just above the measured bottom.
                drawText(
                    it,
                    (canvas.width / 2).toFloat(), // Center horizontally
                    this@RadioSwatchAtomView.viewHeight,
                    textPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Under UNSPECIFIED or AT_MOST specs with a zero suggested minimum, this resolves to 0,
        // which triggers the 54dp fallback below.
        var viewWidth = resolveSizeAndState(suggestedMinimumWidth, widthMeasureSpec, 1)
            .toFloat()
        var viewHeight = resolveSizeAndState(suggestedMinimumHeight, heightMeasureSpec, 1)
            .toFloat()
        if(viewHeight <= 0F) {
            viewHeight = resources.getDimension(R.dimen.view_height_fifty_four_dp)
        }
        if(viewWidth<= 0F) {
            viewWidth = resources.getDimension(R.dimen.view_width_fifty_four_dp)
        }
        this.viewHeight = viewHeight
        this.viewWidth = viewWidth
        // Adds the ring's stroke width, truncated to an int, to each side. For example, 54dp plus
        // 1dp of stroke gives a 55dp view.
        setMeasuredDimension(
            viewWidth.toInt() + outerRingPaint.strokeWidth.toInt() ,
            viewHeight.toInt() + outerRingPaint.strokeWidth.toInt()
        )

    }

    /**
     * An unchecked swatch paints the ring and label transparent, so both show only while it is
     * selected.
     */
    private fun setState(isChecked: Boolean) {

        model?.selected = isChecked
        outerRingPaint.color = if(isChecked) selectedColor else ResourceUtils2.getColor(context, R.color.transparent)
        textPaint.color = if(isChecked) textColor else ResourceUtils2.getColor(context, R.color.transparent)
        invalidate()

    }

    private var checked = false
    private val checkListeners = mutableListOf<RadioCheckable.OnCheckedChangeListener>()

    /**
     * Null is ignored. Adding the same listener twice means it is notified twice.
     */
    override fun addOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        onCheckedChangeListener?.let { checkListeners.add(it) }
    }

    override fun removeOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        onCheckedChangeListener?.let { checkListeners.remove(it) }
    }
    /**
     * Goes through setChecked, so listeners and the repaint follow.
     */
    override fun toggle() {
        isChecked = !checked
    }

    override fun isChecked(): Boolean = checked

    /**
     * Listeners run after the flag changes but before setState recolours the paints. setState runs
     * even when the value is unchanged, which refreshes the paints after applyStyle.
     */
    override fun setChecked(value: Boolean) {
            if (checked != value) {
                checked = value
                if (checkListeners.isNotEmpty()) {
                    for (listener in checkListeners) {
                        listener.onCheckedChanged(this, checked)
                    }
                }
            }
            setState(value)
        }

    /**
     * Always sets the swatch to checked, so tapping a selected swatch never clears it.
     */
    private fun onSwatchClicked() {
        isChecked = true
        if(atomicFormValidator != null) {
            atomicFormValidator!!.validateFields()
        }

        // Send LiveData
        ViewHelper.updateLiveData(context, ClickLiveDataObject(this, model))
    }
}
