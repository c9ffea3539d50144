/*
 * Pairs a checkbox atom with a label atom inflated from a layout, styles both from one model, and
 * keeps the label color and the model's checked state in step with the checkbox. A click animates
 * the checkbox, writes the checked state back into the model, recolors the label, reruns form
 * validation and publishes a CheckedChangedLiveDataObject. A form validator set on this view is
 * passed on to the checkbox.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.CheckboxLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

open class CheckboxLabelMoleculeView : LinearLayout, StyleApplier<CheckboxLabelMoleculeModel>, FormView {

    var checkBox: CheckboxAtomView? = null
    private var labelAtomView: LabelAtomView? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context, attrs)
    }

    /**
     * Inflating with attachToRoot true adds the children to this view, so init() can find them by
     * id right after; attrs is not read.
     */
    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.check_box_with_label_molecule, this, true)
        init()
    }

    private fun init() {
        labelAtomView = findViewById(R.id.label)
        checkBox = findViewById(R.id.check_box)
    }

    override fun applyStyle(model: CheckboxLabelMoleculeModel) {
        applyCommonStyles(model)
        model.labelAtomModel?.apply {
            labelAtomView?.applyStyle(this)
        }
        model.checkBoxAtom?.apply {
            checkBox?.applyStyle(this)
        }

        // Each applyStyle replaces the listener, so clicks update the most recently applied model.
        // The listener force-unwraps checkBox, so the layout must contain check_box.
        checkBox?.setOnClickListener {
            checkBox?.animateCheckMark(checkBox?.isChecked ?: false)
            model.checkBoxAtom?.isChecked = checkBox!!.isChecked
            updateTextColor()
            atomicFormValidator?.validateFields()
            ViewHelper.updateLiveData(context, CheckedChangedLiveDataObject(this, model.checkBoxAtom, checkBox!!.isChecked, model.checkBoxAtom?.getValueMap()))
        }
        updateTextColor()
    }

    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            // The value is forwarded to the checkbox if it has already been found, so both use the
            // same validator.
            field = value
            checkBox?.atomicFormValidator = value
        }

    /**
     * Disabled uses the checkbox's disabledColor; checked and unchecked both use borderColor, so
     * only the enabled state changes the label color. checkBox must be non-null here.
     */
    fun updateTextColor() {
        if(!isEnabled){
            labelAtomView?.apply {
                setTextColor(checkBox!!.disabledColor)
            }
        } else if (checkBox!!.isChecked) {
            labelAtomView?.apply {
                setTextColor(checkBox!!.borderColor)
            }
        } else {
            labelAtomView?.apply {
                setTextColor(checkBox!!.borderColor)
            }
        }
    }
}
