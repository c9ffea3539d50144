/*
 * Stacks a headline-and-body molecule over a button in a vertical layout. applyStyle styles both
 * parts and, when a button model is present, turns the model's padding into the button's top
 * margin. The validator is kept here and mirrored onto the button by its setter, so it can be set
 * before or after applyStyle.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * A headline and body with a button under them. The gap between the text and the button is the
 * model's buttonHeadlinePadding, in dp. Registered as "headlineBodyButton".
 */
open class HeadlineBodyButtonMoleculeView : LinearLayout, StyleApplier<HeadlineBodyButtonMoleculeModel>, ActionView {

    var headlineBody: HeadlineBodyMoleculeView? = null
        private set

    var button: ButtonAtomView? = null
        private set

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        inflate(context, R.layout.headline_body_button_molecule_layout, this)
        headlineBody = findViewById(R.id.headlineBody)
        button = findViewById(R.id.button)
    }

    override fun applyStyle(model: HeadlineBodyButtonMoleculeModel) {
        applyCommonStyles(model)
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        model.button?.let { buttonModel ->
            button?.let {
                it.applyStyle(buttonModel)
                (it.layoutParams as? MarginLayoutParams)?.let { params ->
                    params.topMargin = Utils.convertDIPToPixels(context, model.buttonHeadlinePadding.toFloat()).toInt()
                    // Assigning layoutParams back makes the view request a new layout with the
                    // margin.
                    it.layoutParams = params
                }
            }
        }
    }

    /**
     * The null initializer sets the field directly, so the setter never runs before inflation.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            // A null button skips only the forwarding; the field still holds the value.
            button?.atomicFormValidator = value
        }
}
