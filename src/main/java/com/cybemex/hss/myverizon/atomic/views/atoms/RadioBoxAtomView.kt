/*
 * Draws a selectable box on a Canvas: a stroked border, an inset fill, a thin accent bar along the
 * top that is coloured only while checked, a title line, a smaller sub-line and an optional
 * diagonal strike. Paints and text baselines are set up once at construction. onMeasure then
 * resizes the border, fill and bar rectangles before onDraw uses them. applyStyle copies colours,
 * texts and the selected flag from a RadioBoxAtomModel. Every checked-state change, whether from a
 * click, toggle or style, goes through setChecked, which notifies listeners and writes the state
 * back into the model.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioBoxAtomModel
import com.cybemex.hss.myverizon.atomic.utils.RadioCheckable
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import unnamed.ResourceUtils2

class RadioBoxAtomView : RelativeLayout, RadioCheckable,
    StyleApplier<RadioBoxAtomModel>, FormView {
    private val borderPaint: Paint = Paint()
    private val fillPaint: Paint = Paint()
    private val selectorPaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private val subTextPaint: Paint = Paint()
    /**
     * Right and bottom edge coordinates of the border. They start at the same default dimensions
     * onMeasure falls back to, so the rectangles built in initView are usable before the first
     * measure.
     */
    private var borderHeight = resources.getDimension(R.dimen.view_width_sixty_four_dp).toInt()
    private var borderWidth = resources.getDimension(R.dimen.view_width_one_fifty_one_dp).toInt()
    /**
     * Built by updateRects, first from initView, so onDraw never reads these before they are
     * initialised.
     */
    private lateinit var borderRect: Rect
    private lateinit var fillRect: Rect
    private lateinit var selectorRect: Rect
    private var text: String? = null
    private var subText: String? = null
    private var strikethrough = false
    private var checked = false
    private var textX: Float = 0F
    private var textY: Float = 0F
    private var subTextX: Float = 0F
    private var subTextY: Float = 0F
    /**
     * A plain list, so a listener added twice is notified twice on each change.
     */
    private val listeners: MutableList<RadioCheckable.OnCheckedChangeListener> = ArrayList()
    private var model: RadioBoxAtomModel? = null


    override var atomicFormValidator: AtomicFormValidator? = null

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)


    /**
     * Property initialisers run before the secondary constructor body, so these values are already
     * set when initView reads them.
     */
    private var defaultBgColor = ResourceUtils2.getColor(context, R.color.white)
    private var selectorColor = ResourceUtils2.getColor(context, R.color.tomatoRed)
    private var horizontalPadding = resources.getDimension(R.dimen.view_margin_twelve_dp)
    private var verticalSpacing = resources.getDimension(R.dimen.view_margin_four_dp)

    private fun initView() {
        borderPaint.color = ResourceUtils2.getColor(context, R.color.black)
        borderPaint.strokeWidth = resources.getDimension(R.dimen.view_height_one_dp)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true


        fillPaint.color = defaultBgColor
        fillPaint.style = Paint.Style.FILL

        selectorPaint.color = selectorColor
        selectorPaint.style = Paint.Style.FILL


        textPaint.color = ResourceUtils2.getColor(context, R.color.black)
        textPaint.textSize = resources.getDimension(R.dimen.font_size_b1)
        textPaint.letterSpacing = 0.05F
        textPaint.typeface = Utils.getFont(context, "verizonnhgetx-regular")
        textPaint.isAntiAlias = true


        subTextPaint.color = ResourceUtils2.getColor(context, R.color.coolGray6)
        subTextPaint.textSize = resources.getDimension(R.dimen.font_size_b3)
        subTextPaint.letterSpacing = 0.05F
        subTextPaint.typeface = Utils.getFont(context, "verizonnhgetx-regular")
        subTextPaint.isAntiAlias = true

        updateRects()

        // Text positions are computed only here, from the padding at construction time, so unlike
        // the rectangles they do not follow later padding changes.
        textX = paddingLeft + horizontalPadding + borderPaint.strokeWidth
        // This is a baseline: one text size below the top inset, so the first line sits inside the
        // border. horizontalPadding also serves as the top inset.
        textY =
            paddingTop + horizontalPadding + borderPaint.strokeWidth + textPaint.textSize
        subTextX =
            paddingLeft + horizontalPadding + borderPaint.strokeWidth
        // The sub-line baseline sits below the title baseline by verticalSpacing, the sub-text
        // size and one more small dimension.
        subTextY =
            paddingTop + horizontalPadding + borderPaint.strokeWidth + textPaint.textSize + verticalSpacing + subTextPaint.textSize +
                    resources.getDimension(R.dimen.view_margin_two_dp)
        // A click only ever checks the box; unchecking happens through setChecked(false), toggle
        // or applyStyle.
        setOnClickListener {
            handleClick()
        }
    }

    override fun applyStyle(model: RadioBoxAtomModel) {
        this.model = model
        applyCommonStyles(model)
        // contentDescription is only overwritten when text is present, so a null text keeps the
        // previous description.
        model.text?.let {
            contentDescription = it
        }
        text = model.text
        subText = model.subText
        fillPaint.color = Utils.getColor(context, model.commonPropModel.backgroundColor, defaultBgColor)
        // selectorColor is replaced before isChecked is assigned below, because setChecked always
        // calls setState, and setState is what copies selectorColor into selectorPaint.
        selectorColor = Utils.getColor(context, model.selectedAccentColor, selectorColor)
        // Disabled boxes grey out the border, title and sub-line; enabled ones restore the default
        // colours, so restyling an item back to enabled undoes the grey.
        if (!model.enabled) {
            borderPaint.color = ResourceUtils2.getColor(context, R.color.coolGray3)
            textPaint.color = ResourceUtils2.getColor(context, R.color.coolGray3)
            subTextPaint.color = ResourceUtils2.getColor(context, R.color.coolGray3)
        } else {
            borderPaint.color = ResourceUtils2.getColor(context, R.color.black)
            textPaint.color = ResourceUtils2.getColor(context, R.color.black)
            subTextPaint.color = ResourceUtils2.getColor(context, R.color.coolGray6)
        }
        strikethrough = model.strikethrough
        isChecked = model.selected
        isEnabled = model.enabled
        invalidate()
    }

    /**
     * Order matters: the fill covers the border's interior, the accent bar is then painted over
     * the top strip of both, and the text goes on top.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            it.drawRect(borderRect, borderPaint)
            it.drawRect(fillRect, fillPaint)
            it.drawRect(selectorRect, selectorPaint)
            text?.let { nnText ->
                it.drawText(nnText, textX, textY, textPaint)
            }
            subText?.let { nnSubText ->
                it.drawText(nnSubText, subTextX, subTextY, subTextPaint)
            }

            // Diagonal line across the box when struck through
            if (strikethrough)
                // Runs from the bottom-left corner (0, borderHeight) to the top-right
                // (borderWidth, 0), measured from the view origin rather than from the padding.
                it.drawLine(0F, borderHeight.toFloat(), borderWidth.toFloat(), 0F, borderPaint)
        }

        super.onDraw(canvas)
    }

    /**
     * With an EXACTLY spec of 200px the width is 200. With UNSPECIFIED, or AT_MOST while
     * suggestedMinimumWidth is 0, the result is 0, so the default dimensions below are used
     * instead.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.resolveSizeAndState(
            suggestedMinimumWidth,
            widthMeasureSpec, 1
        ).toFloat()
        var height = View.resolveSizeAndState(
            suggestedMinimumHeight,
            heightMeasureSpec, 1
        )
            .toFloat()

        if (height <= 0F)
            height = resources.getDimension(R.dimen.view_width_sixty_four_dp)
        if (width <= 0F)
            width = resources.getDimension(R.dimen.view_width_one_fifty_one_dp)

        // Border edges are coordinates, not sizes: with width 300 and paddingRight 10, borderWidth
        // is 290, so the border ends 10px short of the right edge.
        borderHeight = height.toInt() - paddingBottom
        borderWidth = width.toInt() - paddingRight

        updateRects()

        setMeasuredDimension(width.toInt(), height.toInt())
    }


    /**
     * The fill is inset by the stroke width on every side. The selector bar spans the full border
     * width but only a small fixed height below the top padding.
     */
    private fun updateRects() {

        borderRect = Rect(paddingLeft, paddingTop, borderWidth, borderHeight)

        fillRect = Rect(
            paddingLeft + borderPaint.strokeWidth.toInt(),
            paddingTop + borderPaint.strokeWidth.toInt(),
            borderWidth - borderPaint.strokeWidth.toInt(),
            borderHeight - borderPaint.strokeWidth.toInt()
        )
        selectorRect = Rect(
            paddingLeft, paddingTop,
            borderWidth,
            paddingTop + resources.getDimension(R.dimen.view_margin_four_dp).toInt()
        )
    }

    /**
     * Writes the flag back into the model and hides the accent bar by switching its paint to
     * transparent; onDraw always draws the bar either way.
     */
    private fun setState(checked: Boolean) {
        model?.selected = checked
        selectorPaint.color = if (checked) {
            selectorColor
        } else {
            ResourceUtils2.getColor(context, R.color.transparent)
        }
        invalidate()
    }


    /**
     * A null listener is ignored rather than stored.
     */
    override fun addOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        onCheckedChangeListener?.let {
            listeners.add(it)
        }
    }

    override fun removeOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        onCheckedChangeListener?.let {
            listeners.remove(it)
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    /**
     * The state is set first, so the validator and LiveData observers already see the box checked
     * and model.selected updated.
     */
    private fun handleClick() {
        isChecked = true
        atomicFormValidator?.validateFields()
        ViewHelper.updateLiveData(context,
            ClickLiveDataObject(this, model))
    }

    /**
     * Listeners fire only when the value actually changes, but setState runs every time, so the
     * model and selector paint are refreshed even for the same value.
     */
    override fun setChecked(shouldBeChecked: Boolean) {
        if (checked != shouldBeChecked) {
            checked = shouldBeChecked
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onCheckedChanged(this, checked)
                }
            }

        }
        setState(shouldBeChecked)
    }
}
