/*
 * Wraps one AppCompatRadioButton, inflated from a layout into this LinearLayout, and binds it to a
 * RadioButtonAtomModel. applyStyle sets the button's enabled and checked state from the model. It
 * also installs a click handler that writes the button's checked state back into the model, asks
 * the form validator to clear other radio buttons with the same field key, revalidates the form
 * and publishes the click as LiveData.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class RadioButtonAtomView : LinearLayout, StyleApplier<RadioButtonAtomModel>, FormView {
    var radioBtn: AppCompatRadioButton? = null
    override var atomicFormValidator: AtomicFormValidator? = null
    private var model: RadioButtonAtomModel? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout's children become children of this view and
        // radio_btn can be looked up on it right after.
        inflater.inflate(R.layout.radio_button_atom, this, true)
        init()
    }

    private fun init() {
        radioBtn = findViewById(R.id.radio_btn)
    }

    override fun applyStyle(model: RadioButtonAtomModel) {
        model.apply {
            applyCommonStyles(model)
            // A null enabled value leaves the button's current enabled state untouched.
            model.enabled?.let {
                radioBtn?.isEnabled = it
            }
            // A null state counts as unchecked.
            radioBtn?.isChecked = model.state == true

            // The listener is replaced on every applyStyle, so it always captures the latest
            // model. The published click source is the radio button itself, not this wrapper.
            radioBtn?.setOnClickListener {
                model.state = radioBtn?.isChecked
                // Deselection needs both key and value; if either is null, other buttons keep
                // their state and only validation and the LiveData update run.
                if (model.fieldKey != null && model.fieldValue != null) {
                    atomicFormValidator?.deselectOtherRadioButtons(model.fieldKey!!, model.fieldValue!!)
                }
                atomicFormValidator?.validateFields()
                ViewHelper.updateLiveData(
                    context,
                    ClickLiveDataObject(it, model)
                )
            }
        }
        this.model = model
    }

}
