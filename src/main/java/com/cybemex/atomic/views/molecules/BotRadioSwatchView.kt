/*
 * Shows one color swatch as a RadioSwatchAtomView and reports its selection to a
 * SwatchSelectionListener. The listener is only set through the two-argument constructor; with the
 * other constructors, notifications are skipped. bindModel styles the swatch and notifies on
 * click, and for a model already marked selected it also notifies during binding.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.cybemex.atomic.models.molecules.BotRadioBoxesModel
import com.cybemex.atomic.models.molecules.BotRadioSwatchModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.RadioSwatchAtomView

import unnamed.AppResources

class BotRadioSwatchView : RelativeLayout, StyleApplier<BaseModel> {

    private var listener: SwatchSelectionListener? = null

    override fun applyStyle(model: BaseModel) {
        bindModel(model as BotRadioSwatchModel)
    }

    var circleCheckbox: RadioSwatchAtomView? = null
    private var colorLayout: RelativeLayout? = null

    /**
     * Receives the swatch model's label, its radioBoxes model, model.imageUrl in the color
     * parameter, and the swatch view itself.
     */
    interface SwatchSelectionListener {
        fun onSwatchSelected(label: LabelAtomModel?, model: BotRadioBoxesModel?, color : String?, view: BotRadioSwatchView)
    }

    constructor(context: Context?, listner: SwatchSelectionListener) : super(context) {
        initView()
        // Assigned after initView, which never reads it, so the order here is harmless.
        this.listener = listner
    }
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(AppResources.Layout.layout_bot_color_swatche, this, true)
        circleCheckbox = findViewById(AppResources.Id.circle_checkbox) as RadioSwatchAtomView?
        colorLayout = findViewById(AppResources.Id.colorLayout) as RelativeLayout?
    }


    /**
     * A null swatch leaves the view unstyled and without a click listener.
     */
    fun bindModel(model: BotRadioSwatchModel) {
        model.swatch?.let { swatch ->
            circleCheckbox?.applyStyle(swatch)
            circleCheckbox?.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    // The listener fires only when both label and radioBoxes are set, but the
                    // swatch is marked selected and restyled on every click either way.
                    if (model.label != null && model.radioBoxes != null)
                        listener?.onSwatchSelected(model.label!!, model.radioBoxes!!, model.imageUrl, this@BotRadioSwatchView)

                    model.swatch!!.selected = true
                    // applyStyle is run again after selected changes so the atom is restyled from
                    // the updated swatch model.
                    circleCheckbox?.applyStyle(model.swatch!!)
                }
            })

            // A preselected swatch is reported during binding, but only when label and radioBoxes
            // are both set.
            if (model.selected) {
                swatch.selected = model.selected
                circleCheckbox?.applyStyle(swatch)
                if (model.label != null && model.radioBoxes != null)
                    listener?.onSwatchSelected(model.label!!, model.radioBoxes!!, model.imageUrl, this)
            }
        }
    }
}
