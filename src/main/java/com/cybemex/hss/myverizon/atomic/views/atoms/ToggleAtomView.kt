/*
 * Draws a switch whose track and thumb are built in code from colors held by a ToggleAtomModel,
 * with defaults coming from resource colors or, when present, XML attributes. The constructors
 * read those defaults through initView. applyStyle must then be called with a model: it resolves
 * the colors, builds the on and off drawables, syncs the checked state and installs a listener.
 * That listener writes each user change back into the model, re-runs form validation and posts a
 * live-data event. A StateListDrawable set as the background swaps the drawables on state changes,
 * and the accessibility text joins the on/off wording, the model's accessibility text and a label.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo

import androidx.appcompat.widget.SwitchCompat

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import unnamed.ResourceUtils2

open class ToggleAtomView : SwitchCompat, StyleApplier<ToggleAtomModel>, FormView {

    /**
     * When set, validateFields is called on it after every checked change made while the listener
     * from applyStyle is installed.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
    /**
     * The four on/off drawables stay null until applyStyle runs; ToggleStateDrawable reads them on
     * every state change.
     */
    private var onTrackDrawable: Drawable? = null
    private var offTrackDrawable: Drawable? = null
    private var onThumbDrawable: Drawable? = null
    private var offThumbDrawable: Drawable? = null

    /**
     * Holds the model from the last applyStyle call; while it is null, getContentDescription
     * leaves out the model's accessibility text.
     */
    protected var model: ToggleAtomModel? = null
    private var onTintColor: Int? = null
    private var offTintColor: Int? = null
    private var onKnobTintColor: Int? = null
    private var offKnobTintColor: Int? = null
    private var normalBackgroundColor: Int = 0
    private var selectedBackgroundColor: Int = 0
    private var label = ""

    /**
     * These initializers run before any constructor body, so initView can pass them to getColor as
     * fallbacks.
     */
    private var defaultOnKnobTintColor = ResourceUtils2.getColor(context, R.color.white)
    private var defaultOffKnobTintColor = ResourceUtils2.getColor(context, R.color.white)
    private var defaultDisabledKnobTintColor = ResourceUtils2.getColor(context, R.color.white)
    private var defaultOnTintColor = ResourceUtils2.getColor(context, R.color.green)
    private var defaultOffTintColor = ResourceUtils2.getColor(context, R.color.black)
    private var defaultDisabledTintColor = ResourceUtils2.getColor(context, R.color.coolGray3)



    constructor (context: Context) : super(context, null) {
        initView(context, null)
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    /**
     * Only runs when attrs is given; each attribute missing from the XML keeps the resource
     * default set above.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ToggleAtomView)
            selectedBackgroundColor = array.getColor(R.styleable.ToggleAtomView_selectedBackgroundColor, 0)
            normalBackgroundColor = array.getColor(R.styleable.ToggleAtomView_normalBackgroundColor, 0)
            defaultOnKnobTintColor = array.getColor(
                R.styleable.ToggleAtomView_onKnobTintColor,
                defaultOnKnobTintColor
            )
            defaultOffKnobTintColor = array.getColor(
                R.styleable.ToggleAtomView_offKnobTintColor,
                defaultOffKnobTintColor
            )
            defaultOnTintColor = array.getColor(
                R.styleable.ToggleAtomView_onTintColor,
                defaultOnTintColor
            )
            defaultOffTintColor = array.getColor(
                R.styleable.ToggleAtomView_offTintColor,
                defaultOffTintColor
            )
            defaultDisabledKnobTintColor = array.getColor(
                R.styleable.ToggleAtomView_disabledKnobTintColor,
                defaultDisabledKnobTintColor
            )
            defaultDisabledTintColor = array.getColor(
                R.styleable.ToggleAtomView_disabledTintColor,
                defaultDisabledTintColor
            )
            // Recycling must come after the last getColor read, because the TypedArray must not be
            // used once recycled.
            array.recycle()
        }
    }

    override fun applyStyle(model: ToggleAtomModel) {
        this.model = model
        applyCommonStyles(model)
        // These four assignments run on every call before the branch below, which is what the !!
        // operators there rely on.
        onTintColor = Utils.getColor(
            context,
            model.onTintColor,
            defaultOnTintColor
        )
        offTintColor = Utils.getColor(
            context,
            model.offTintColor,
            defaultOffTintColor
        )
        onKnobTintColor = Utils.getColor(
            context,
            model.onKnobTintColor,
            defaultOnKnobTintColor
        )
        offKnobTintColor = Utils.getColor(
            context,
            model.offKnobTintColor,
            defaultOffKnobTintColor
        )
        // A disabled model ignores its own colors: both states are drawn only with the disabled
        // defaults, so the on and off looks become the same.
        if (model.enabled) {
            // Draw the track
            onTrackDrawable = createTrackDrawable(onTintColor!!)
            offTrackDrawable = createTrackDrawable(offTintColor!!)

            // draw the thumb
            onThumbDrawable =
                createThumbDrawable(onTintColor!!, onKnobTintColor!!)
            offThumbDrawable =
                createThumbDrawable(offTintColor!!, offKnobTintColor!!)
            isEnabled = true
        } else {
            // Draw the track
            onTrackDrawable = createTrackDrawable(defaultDisabledTintColor)
            offTrackDrawable = createTrackDrawable(defaultDisabledTintColor)

            // draw the thumb
            onThumbDrawable = createThumbDrawable(
                defaultDisabledTintColor,
                defaultDisabledKnobTintColor
            )
            offThumbDrawable = createThumbDrawable(
                defaultDisabledTintColor,
                defaultDisabledKnobTintColor
            )
            // The enabled branch above sets isEnabled back to true.
            isEnabled = false
        }
        // The listener is removed before isChecked is changed here, so this sync does not write
        // back to the model, validate or post live data.
        setOnCheckedChangeListener(null)
        // A null state draws the off drawables and leaves isChecked alone here; the check further
        // down then sets it to false.
        if (model.state != null) {
            if (model.state!!) {
                thumbDrawable = onThumbDrawable
                trackDrawable = onTrackDrawable
                isChecked = true
            } else {
                thumbDrawable = offThumbDrawable
                trackDrawable = offTrackDrawable
                isChecked = false
            }
        } else {
            thumbDrawable = offThumbDrawable
            trackDrawable = offTrackDrawable
        }
        // A new ToggleStateDrawable is set as the background on every call, and its onStateChange
        // swaps the drawables when the view's state changes.
        background = ToggleStateDrawable()

        setOnCheckedChangeListener(null)

        // Tracing the cases: a state of true checks the switch, while false or null unchecks it,
        // still with no listener attached.
        if (model.state == true) {
            isChecked = true
        } else {
            isChecked = false
        }
        // model.state is updated before validateFields, so the validator sees the new value; the
        // live-data event then carries the view, the model, the new state and model.getValue().
        setOnCheckedChangeListener { buttonView, isChecked ->
            model.state = isChecked
            atomicFormValidator?.validateFields()
            ViewHelper.updateLiveData(
                context,
                CheckedChangedLiveDataObject(buttonView, model, isChecked, model.getValue())
            )
        }
    }

    /**
     * The result is the on or off string, then the model's accessibility text if it has one, then
     * the label. For example, checked with accessibility text "Wi-Fi" and label "Alerts" gives the
     * on string followed by " Wi-Fi Alerts".
     */
    fun getContentDescription(isChecked: Boolean): CharSequence {
        val text =  if(isChecked) {
            model?.accessibilityText?.let {
                "${resources.getString(R.string.on)} ${model?.accessibilityText}"
            } ?: run {
                "${resources.getString(R.string.on)}"
            }
        } else {
            model?.accessibilityText?.let {
                "${resources.getString(R.string.off)} ${model?.accessibilityText}"
            } ?: run {
                "${resources.getString(R.string.off)}"
            }
        }
        return label?.let { "$text $label" } ?: run { text }
    }

    /**
     * The new label is only used the next time accessibility node info is built.
     */
    fun setLabel(inputLabel : String) {
        label = inputLabel
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // The node text is rebuilt from the current isChecked each time the framework asks for
        // node info, so it follows toggles.
        info.text = getContentDescription(isChecked)
    }

    /**
     * An oval filled with tint is drawn first, then an oval filled with solid and outlined in tint
     * on top. At a density of 2, the layer is 48 px across with a 4 px stroke.
     */
    private fun createThumbDrawable(
        tint: Int,
        solid: Int
    ): Drawable {
        // The thumb uses the track height for both sides, so it is a circle as tall as the track.
        val size = Utils.convertDIPToPixels(context, TOGGLE_TRACK_HEIGHT).toInt()
        val oval = ShapeDrawable(OvalShape())
        oval.intrinsicHeight = size
        oval.intrinsicWidth = size
        oval.paint.color = tint
        val stroke = Utils.convertDIPToPixels(context, TOGGLE_THUMB_STROKE)

        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.setColor(solid)
        gradientDrawable.setStroke(stroke.toInt(), tint)

        val drawables = arrayOf<Drawable>(oval, gradientDrawable)
        return LayerDrawable(drawables)
    }

    private fun createTrackDrawable(tint: Int): Drawable {
        // RoundRectShape takes eight radii, one x/y pair for each of the four corners. All are 12
        // dp, half the 24 dp height, which makes the ends of the 46 dp wide track semicircles.
        val outerR = FloatArray(CORNERS_ARRAY_SIZE)
        outerR.forEachIndexed { index, _ ->
            outerR[index] = Utils.convertDIPToPixels(context, TOGGLE_TRACK_CORNER_RADIUS)
        }

        val rect = ShapeDrawable(RoundRectShape(outerR, null, null))
        rect.intrinsicHeight = Utils.convertDIPToPixels(context, TOGGLE_TRACK_HEIGHT).toInt()
        rect.intrinsicWidth = Utils.convertDIPToPixels(context, TOGGLE_TRACK_WIDTH).toInt()
        rect.paint.color = tint
        return rect
    }

    // Swaps the thumb and track drawables of the switch when its state changes
    inner class ToggleStateDrawable : StateListDrawable() {
        /**
         * When checked, the on drawables are only set if state_checked is in the new state set.
         * When unchecked, the off drawables are set whatever the states are. Returning false
         * reports that this background's own look did not change.
         */
        override fun onStateChange(states: IntArray): Boolean {
            if (isChecked) {
                for (state in states) {
                    if (state == android.R.attr.state_checked) {
                        setThumbDrawable(onThumbDrawable)
                        trackDrawable = onTrackDrawable
                    }
                }
            } else {
                thumbDrawable = offThumbDrawable
                trackDrawable = offTrackDrawable
            }
            return false
        }
    }

    /**
     * These sizes are in dp and are turned into pixels by Utils.convertDIPToPixels each time a
     * drawable is built.
     */
    companion object {
        const val TOGGLE_TRACK_HEIGHT = 24f
        const val TOGGLE_TRACK_WIDTH = 46f
        const val TOGGLE_TRACK_CORNER_RADIUS = 12f
        const val TOGGLE_THUMB_STROKE = 2f

        const val CORNERS_ARRAY_SIZE = 8
    }
}
