/*
 * Pairs a radio button with a text label from an inflated layout and styles both from one molecule
 * model. Every constructor inflates the layout and looks up both children before returning. That
 * way the lateinit fields are assigned before applyStyle or the validator setter can run.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioButtonLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.RadioButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class RadioButtonLabelMoleculeView : LinearLayout, StyleApplier<RadioButtonLabelMoleculeModel> ,
    FormView {

    private lateinit var radioButton: RadioButtonAtomView
    private lateinit var label: LabelAtomView
    /**
     * The initializer writes the backing field directly without running the setter, which matters
     * because radioButton is not yet assigned at that point. Later assignments pass the validator
     * on to the radio button.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
    set(value){
        field = value
        radioButton.atomicFormValidator = value
    }

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateLayout(context, attrs)
    }

    private fun inflateLayout(context: Context?, attrs: AttributeSet?){
        val mInflater = context
            ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById lookups in init can find them.
        mInflater.inflate(R.layout.radio_button_label_molecule, this, true)
        init()
    }

    private fun init() {
        label = findViewById(R.id.label)
        radioButton = findViewById(R.id.radio_btn_in_molecule)
    }

    override fun applyStyle(model: RadioButtonLabelMoleculeModel) {
        applyCommonStyles(model)

        // A null sub-model leaves that child as inflated; the radio button and the label are
        // styled independently of each other.
        model.radioButtonAtomModel?.let {radioButtonAtomModel->
            this.radioButton.applyStyle(radioButtonAtomModel)
        }

        model.labelAtomModel?.let {labelAtomModel->
            this.label.applyStyle(labelAtomModel)
        }
    }
}
