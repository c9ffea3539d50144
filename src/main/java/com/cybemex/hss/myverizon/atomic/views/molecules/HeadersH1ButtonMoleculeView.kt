/*
 * Lays out an H1 header made of a headline-and-body block above a pair of buttons, inflated from a
 * layout resource into this view by every constructor. applyStyle styles those children from the
 * model's optional parts. It then passes the model, the button pair and the header line to the
 * base class's headerBaseViewStyle. Children are found by id on each call rather than kept in
 * fields, so the layout must be inflated before styling, which the constructors ensure.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH1ButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * HeadersH1ButtonMolecule with two button,headers with headline.
 *
 * @constructor
 *
 * @param context should be android context.
 */
open class HeadersH1ButtonMoleculeView : HeaderBaseMoleculeView<HeadersH1ButtonMoleculeModel>,
    ActionView {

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
        inflate(context, R.layout.headers_h1_button_molecule_layout, this)
    }

    override fun applyStyle(model: HeadersH1ButtonMoleculeModel) {
        applyCommonStyles(model)

        model.headlineBody?.let {
            findViewById<HeadlineBodyMoleculeView>(R.id.headlineBodyView).applyStyle(it)
        }

        model.buttons?.let {
            findViewById<TwoButtonMoleculeView>(R.id.twoButtonView).apply{
                applyStyle(it)
            }
        }

        // This runs even when model.buttons is null, so the base styling then gets the button pair
        // as inflated but unstyled.
        headerBaseViewStyle(
            model,
            findViewById<TwoButtonMoleculeView>(R.id.twoButtonView),
            findViewById<LineAtomView>(R.id.headerLine)
        )
    }

    /**
     * Setting a validator stores it and forwards it to the button pair; the safe call skips
     * forwarding when no view with that id is found.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            findViewById<TwoButtonMoleculeView>(R.id.twoButtonView)?.atomicFormValidator=value
        }
}
