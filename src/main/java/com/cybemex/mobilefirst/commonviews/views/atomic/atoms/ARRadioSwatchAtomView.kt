/*
 * A radio-style colour swatch drawn on a canvas: a filled inner circle in the model's colour, a
 * ring at the same radius, a larger outer ring, and an optional text label below. applyStyle
 * copies the model's text, colour, enabled flag and selection into Paint objects, then calls
 * setChecked. setChecked notifies listeners only when the state really changes, but it always runs
 * setState, which recolours the rings and writes the flag back into the model. onMeasure saves the
 * measured size that onDraw uses to place the circles. A click checks the swatch, runs the form
 * validator and posts a click LiveData event.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.utils.RadioCheckable
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel
import unnamed.ResourceUtils2

/**
 * RadioSwatch View implementation - Implements RadioCheckable
 *
 */
class ARRadioSwatchAtomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), RadioCheckable, StyleApplier<ARRadioSwatchAtomModel>, FormView {

    /**
     * Changed only through setChecked. It starts false, so the first setChecked(true) notifies
     * listeners.
     */
    private var checked: Boolean = false
    override var atomicFormValidator: AtomicFormValidator? = null




    /**
     * Null until applyStyle runs. While it is null, setState has no model to update and a click
     * posts a null model.
     */
    private var model: ARRadioSwatchAtomModel? = null
    private var mText: String? = null

    private val innerCirclePaint = Paint()
    private val innerRingPaint = Paint()
    private val outerCirclePaint = Paint()
    private val borderPaint = Paint()

    private val textPaint = Paint()

    /**
     * The filled circle and the white inner ring share innerCircleRadius. The outer ring uses the
     * larger outerCircleRadius, so it is drawn outside the fill.
     */
    private val outerCircleRadius = resources.getDimension(R.dimen.color_palette_outer_circle_rad)

    private val innerCircleRadius = resources.getDimension(R.dimen.color_palette_inner_circle_rad)

    /**
     * These starting dimensions apply only until onMeasure replaces viewHeight and viewWidth.
     */
    private var viewHeight: Float = resources.getDimension(R.dimen.view_height_one_seventy_eight);

    private var viewWidth: Float = resources.getDimension(R.dimen.view_width_fifty_four_dp);

    /**
     * Half of this margin is subtracted from the vertical centre, which moves the circles up to
     * leave room for the label.
     */
    private var viewMargin: Float = resources.getDimension(R.dimen.view_margin_twenty_dp);

    private val listeners = mutableListOf<RadioCheckable.OnCheckedChangeListener>()

    /**
     * Passed as the default to Utils.getColor in applyStyle when the model's colour is used.
     */
    private var defaultInnerCircleColor: Int = ResourceUtils2.getColor(getContext(), R.color.white)
    /**
     * Shared by outerCirclePaint at init and by setState whenever the swatch is checked.
     */
    private var selectedRingColor = ResourceUtils2.getColor(getContext(), R.color.white)
    private var textColor = ResourceUtils2.getColor(getContext(), R.color.white)

    init {
        initView()
    }

    private fun initView() {
        innerCirclePaint.color = ResourceUtils2.getColor(getContext(), R.color.blue)
        innerCirclePaint.style = Paint.Style.FILL
        innerCirclePaint.isAntiAlias = true

        innerRingPaint.color = ResourceUtils2.getColor(getContext(), R.color.white)
        innerRingPaint.strokeWidth = resources.getDimension(R.dimen.view_height_one_dp)
        innerRingPaint.style = Paint.Style.STROKE
        innerRingPaint.isAntiAlias = true

        outerCirclePaint.color = selectedRingColor
        outerCirclePaint.strokeWidth = resources.getDimension(R.dimen.view_height_one_dp)
        outerCirclePaint.style = Paint.Style.STROKE
        outerCirclePaint.isAntiAlias = true

        borderPaint.color = ResourceUtils2.getColor(getContext(), R.color.black)
        borderPaint.strokeWidth = resources.getDimension(R.dimen.view_height_one_dp)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true

        textPaint.color = textColor
        textPaint.textSize = resources.getDimension(R.dimen.font_size_b3)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Utils.getFont(context, "verizonnhgetx-regular")
        textPaint.isAntiAlias = true

        // A click only ever checks the swatch. Nothing in this view unchecks it on a click.
        setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                selectOnClick()
            }
        })
    }

    /**
     * Apply ARRadioSwatchAtomModel to current RadioSwatch view
     *
     * @param model RadioSwatch model.
     */
    override fun applyStyle(model: ARRadioSwatchAtomModel) {
        this.model = model
        applyCommonStyles(model)
        // contentDescription changes only when text is present, so a null text keeps the earlier
        // description.
        if(model.text !=null)  contentDescription = model.text
        mText = model.text

        // Setting the colour also replaces the paint's alpha. A later enabled applyStyle therefore
        // undoes the alpha of 30 (out of 255) that the disabled branch sets.
        val innerCircleColor: Int = Utils.getColor(context, model.color, defaultInnerCircleColor)
        innerCirclePaint.color = innerCircleColor

        if (!model.enabled){
            innerRingPaint.color = ResourceUtils2.getColor(getContext(),R.color.white)
            borderPaint.color=ResourceUtils2.getColor(getContext(),R.color.coolGray3)
            textPaint.color=ResourceUtils2.getColor(getContext(),R.color.coolGray3)
            innerCirclePaint.setAlpha(30)//translucent
        }else{
            innerRingPaint.color = ResourceUtils2.getColor(getContext(),R.color.white)
            borderPaint.color=ResourceUtils2.getColor(getContext(),R.color.black)
            textPaint.color=ResourceUtils2.getColor(getContext(),R.color.white)
        }

        // setChecked runs even when the value is unchanged, so the ring paints always match
        // model.selected after styling.
        setChecked(model.selected)

        isEnabled = model.enabled

        invalidate()
    }

    /**
     * Draw Color Palette, to layout
     *
     * @param canvas Canvas object.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { canvas ->
            canvas.drawCircle(viewWidth / 2, viewHeight / 2 - viewMargin / 2, outerCircleRadius, outerCirclePaint)
            canvas.drawCircle(viewWidth / 2, viewHeight / 2 - viewMargin / 2, innerCircleRadius, innerCirclePaint)
            // The ring is drawn after the fill at the same radius, so its stroke outlines the fill
            // edge. It is transparent while the swatch is checked.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2 - viewMargin / 2, innerCircleRadius, innerRingPaint)
            mText?.let {
                // The label is centred on the canvas width, with its baseline at a fixed dimension
                // rather than one derived from the circles.
                canvas.drawText(it,
                    (canvas.width / 2).toFloat(),
                    resources.getDimension(R.dimen.view_height_fifty_four_dp),
                    textPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A result of zero, such as an UNSPECIFIED spec with no minimum size, falls back to the 64
        // dp dimension below.
        var w: Float = View.resolveSizeAndState(getSuggestedMinimumWidth(), widthMeasureSpec, 1).toFloat()
        var h: Float = View.resolveSizeAndState(getSuggestedMinimumHeight(), heightMeasureSpec, 1).toFloat()

        if (h <= 0) {
            h = resources.getDimension(R.dimen.view_height_sixty_four_dp)
        }
        if (w <= 0) {
            w = resources.getDimension(R.dimen.view_height_sixty_four_dp)
        }
        viewHeight = h;
        viewWidth = w;
        // onDraw centres on the stored sizes, while the reported size is one outer-ring stroke
        // width larger in each direction.
        setMeasuredDimension(w.toInt() + outerCirclePaint.strokeWidth.toInt(), h.toInt() + outerCirclePaint.strokeWidth.toInt())
    }

    /**
     * Update the ring paints for the checked state
     *
     * @param checked Draw according to state.
     *                  true: show the outer ring, hide the inner ring
     *                  false: show the white inner ring, hide the outer ring
     *
     */
    private fun setState(checked: Boolean) {
        // Writing back keeps model.selected in step with the view, so a rebind with the same model
        // restores this state.
        model?.selected = checked

        if (checked) {
            innerRingPaint.color=ResourceUtils2.getColor(getContext(),R.color.transparent)
            outerCirclePaint.color = selectedRingColor
        } else {
            innerRingPaint.color=ResourceUtils2.getColor(getContext(),R.color.white)
            outerCirclePaint.color = ResourceUtils2.getColor(getContext(),R.color.transparent)
        }
        invalidate()
    }

    override fun addOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        // Null is ignored. Adding the same listener twice stores it twice, so it is notified
        // twice.
        onCheckedChangeListener?.let { listeners.add(it) }
    }

    override fun removeOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        // Removes one matching entry, so a listener added twice needs two removals.
        onCheckedChangeListener?.let { listeners.remove(it) }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * Listeners hear only real changes. setState still runs on every call, so setChecked(true) on
     * a checked swatch repaints without notifying anyone.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onCheckedChanged(this, this.checked)
                }
            }
        }
        setState(checked)
    }

    /**
     * onClick listener
     */
    private fun selectOnClick() {
        setChecked(true)
        // Validation runs after the check, so the form sees this swatch already selected when the
        // validator runs.
        atomicFormValidator?.validateFields()
        ViewHelper.updateLiveData(context, ClickLiveDataObject(this, model))
    }
}
