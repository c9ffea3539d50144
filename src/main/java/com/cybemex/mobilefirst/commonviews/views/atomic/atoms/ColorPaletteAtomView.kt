/*
 * Draws a selectable color swatch as a filled inner circle inside a stroked outer ring, with an
 * optional label below, and acts as a radio-style checkable form item. applyStyle copies the
 * model's text, color, enabled and selected values into the Paint objects, then routes the
 * selection through setChecked. setChecked notifies listeners only on a real change, but always
 * calls setState to recolor the ring and label. onMeasure stores the width and height that onDraw
 * centers the circles on. A click always checks the view, asks the form validator to revalidate,
 * and posts a click event carrying the model.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.RadioCheckable
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ColorPaletteAtomModel
import unnamed.ResourceUtils2

open class ColorPaletteAtomView : RelativeLayout, StyleApplier<ColorPaletteAtomModel>, FormView, RadioCheckable {
    override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * Last model passed to applyStyle, and null until then. setState writes the selection back
     * into it, and handleClick sends it with the click event.
     */
    private var atomModel: ColorPaletteAtomModel? = null
    private val innerCirclePaint = Paint()
    private val outerCirclePaint = Paint()
    private val borderPaint = Paint()
    private val textPaint = Paint()
    private val outerCircleRadius = this.resources.getDimension(R.dimen.color_palette_outer_circle_radius)
    private val innerCircleRadius =
            this.resources.getDimension(R.dimen.color_palette_inner_circle_radius)
    /**
     * onMeasure overwrites these, so the values set in init only serve until the first measure
     * pass.
     */
    private var viewHeight: Float = 0f
    private var viewWidth: Float = 0f
    private var mText: String? = null
    private var viewMargin: Float = 0f
    /**
     * A plain list, so the same listener can be added twice and is then called twice per change.
     */
    private val checkListeners: MutableList<RadioCheckable.OnCheckedChangeListener> = ArrayList()
    private var checkedState: Boolean = false

    /**
     * These are declared above the init block so they already hold colors when initView reads
     * them, because Kotlin runs property initializers and init blocks in source order.
     */
    private var defInnerCircleColor: Int = ResourceUtils2.getColor(context, R.color.blue)
    private var checkedStrokeColor: Int = ResourceUtils2.getColor(context, R.color.red)
    private var checkedTextColor: Int = ResourceUtils2.getColor(context, R.color.black)

    /**
     * Runs after the superclass constructor whichever constructor is used, since the other two
     * delegate to the three-argument one.
     */
    init {
        viewHeight = this.resources.getDimension(R.dimen.view_height_color_palette)
        viewWidth = this.resources.getDimension(R.dimen.view_width_color_palette)
        viewMargin = this.resources.getDimension(R.dimen.view_margin_sixteen_dp)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun initView() {
        innerCirclePaint.color = ResourceUtils2.getColor(context, R.color.blue)
        innerCirclePaint.style = Paint.Style.FILL
        innerCirclePaint.isAntiAlias = true //Makes borders look really good!

        outerCirclePaint.color = checkedStrokeColor
        outerCirclePaint.strokeWidth =
                this.resources.getDimension(R.dimen.view_height_one_dp)
        outerCirclePaint.style = Paint.Style.STROKE
        outerCirclePaint.isAntiAlias = true //Makes borders look really good!

        borderPaint.color = ResourceUtils2.getColor(context, R.color.black)
        borderPaint.strokeWidth =
                this.resources.getDimension(R.dimen.view_height_one_dp)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true //Makes borders look really good!

        textPaint.color = checkedTextColor
        textPaint.textSize = this.resources.getDimension(R.dimen.font_size_b3)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Utils.getFont(context, "verizonnhgetx-regular")
        textPaint.isAntiAlias = true
        this.setOnClickListener {
            handleClick()
        }
    }

    override fun applyStyle(model: ColorPaletteAtomModel) {
        this.atomModel = model

        applyCommonStyles(model)

        model.text?.let {
            contentDescription = model.text
        }

        mText = model.text

        // The model color is resolved with defInnerCircleColor passed as the fallback.
        val circleColor: Int = Utils.getColor(context, model.color, defInnerCircleColor)
        innerCirclePaint.color = circleColor
        // These text colors don't last: setChecked below ends in setState, which sets textPaint
        // again from the checked and enabled state.
        if (!model.enabled) {
            borderPaint.color = ResourceUtils2.getColor(context, R.color.coolGray3)
            textPaint.color = ResourceUtils2.getColor(context, R.color.coolGray3)
            innerCirclePaint.alpha = 30
        } else {
            // reset the color back to black
            borderPaint.color = ResourceUtils2.getColor(context, R.color.black)
            textPaint.color = ResourceUtils2.getColor(context, R.color.black)
        }
        // Fires the check listeners when model.selected differs from the current state, and always
        // refreshes the ring and label colors.
        setChecked(model.selected)
        isEnabled = model.enabled
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            // Both circles share a center shifted up by half the margin, leaving room for the
            // label below. For example, a height of 80 and a margin of 16 put the center at y 32.
            canvas.drawCircle(viewWidth / 2, (viewHeight / 2) - (viewMargin / 2), outerCircleRadius, outerCirclePaint)
            canvas.drawCircle(viewWidth / 2, (viewHeight / 2) - (viewMargin / 2), innerCircleRadius, innerCirclePaint)
            mText?.let {
                // The label is centered on the canvas width, and its baseline sits at the stored
                // height, below the circles.
                canvas.drawText(it, (canvas.width / 2).toFloat(), viewHeight, textPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var viewWidth = resolveSizeAndState(suggestedMinimumWidth, widthMeasureSpec, 1).toFloat()
        var viewHeight = resolveSizeAndState(suggestedMinimumHeight, heightMeasureSpec, 1).toFloat()

        // A result of zero, as when the spec gives no size and the suggested minimum is 0, falls
        // back to the dimension resources.
        if (viewHeight <= 0) {
            viewHeight = this.resources.getDimension(R.dimen.view_height_color_palette)
        }
        if (viewWidth <= 0) {
            viewWidth = this.resources.getDimension(R.dimen.view_width_color_palette)
        }

        this.viewHeight = viewHeight
        this.viewWidth = viewWidth
        // The outer ring's stroke width is added to both measured dimensions, on top of the width
        // and height that onDraw uses.
        setMeasuredDimension(viewWidth.toInt() + outerCirclePaint.strokeWidth.toInt(), viewHeight.toInt() + outerCirclePaint.strokeWidth.toInt())
    }

    private fun setState(isChecked: Boolean) {
        atomModel?.selected = isChecked
        // An unchecked swatch hides the ring and label by making them transparent. A disabled one
        // always gets the gray label, whether checked or not.
        outerCirclePaint.color = if (isChecked) checkedStrokeColor else ResourceUtils2.getColor(context, R.color.transparent)
        textPaint.color = if (atomModel?.enabled == false) ResourceUtils2.getColor(context, R.color.coolGray3)
                else if (isChecked) checkedTextColor else ResourceUtils2.getColor(context, R.color.transparent)
        invalidate()
    }

    override fun addOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        // Null listeners are ignored, here and in removeOnCheckChangeListener.
        onCheckedChangeListener?.let {
            checkListeners.add(onCheckedChangeListener)
        }
    }

    override fun removeOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        onCheckedChangeListener?.let {
            checkListeners.remove(onCheckedChangeListener)
        }
    }

    override fun isChecked(): Boolean = checkedState


    override fun toggle() {
        setChecked(!checkedState)
    }

    private fun handleClick() {
        // Always passes true, so clicking an already checked swatch leaves it checked: a click
        // never unchecks it.
        setChecked(true)
        this.atomicFormValidator?.validateFields()
        ViewHelper.updateLiveData(context, ClickLiveDataObject(this, atomModel))
    }

    override fun setChecked(checked: Boolean) {
        // Listeners are told only when the state really changes, and they receive the new state.
        if (checkedState != checked) {
            checkedState = checked
            if (checkListeners.isNotEmpty()) {
                for (listener in checkListeners) {
                    listener.onCheckedChanged(this, checkedState)
                }
            }
        }

        // This sits outside the if so that a call with an unchanged value still recolors from the
        // current enabled state, as applyStyle needs.
        setState(checked)
    }
}
