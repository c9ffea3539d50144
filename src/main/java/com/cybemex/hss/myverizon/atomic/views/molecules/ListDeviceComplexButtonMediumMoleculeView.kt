/*
 * Shows a list-style tile with eyebrow, headline, two body labels, a button and an image, all
 * inflated from one layout. applyStyle passes each optional sub-model to its child, found by id at
 * call time rather than cached. Assigning a validator passes it on to the button, so the button's
 * actions can reach the form values.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexButtonMediumMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class ListDeviceComplexButtonMediumMoleculeView : LinearLayout,
    StyleApplier<ListDeviceComplexButtonMediumMoleculeModel>, ActionView {

    /**
     * The setter looks up the button on every assignment. If no button is found, the value is
     * still stored here.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            findViewById<ButtonAtomView>(R.id.button)?.atomicFormValidator = value
        }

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
        // Inflates with this view as root, so the children are attached before any applyStyle
        // call.
        View.inflate(context, R.layout.list_device_complex_button_molecule_layout, this)
    }

    /**
     * Each child is looked up without a null check, so the layout must contain every id used. A
     * model with only headline and button restyles just those two children and leaves the rest as
     * inflated.
     */
    override fun applyStyle(model: ListDeviceComplexButtonMediumMoleculeModel) {
        applyCommonStyles(model)

        model.eyebrow?.let {
            findViewById<LabelAtomView>(R.id.firstEyebrow).applyStyle(it)
        }

        model.headline?.let {
            findViewById<LabelAtomView>(R.id.secondHeadline).applyStyle(it)
        }

        model.body?.let {
            findViewById<LabelAtomView>(R.id.bodyOne).applyStyle(it)
        }

        model.bodyTwo?.let {
            findViewById<LabelAtomView>(R.id.bodyTwo).applyStyle(it)
        }

        model.button?.let {
            // The button is styled but not given the validator here; that happens only when
            // atomicFormValidator is assigned.
            findViewById<ButtonAtomView>(R.id.button).applyStyle(it)
        }

        model.image?.let {
            findViewById<ImageAtomView>(R.id.image).applyStyle(it)
        }
    }
}
