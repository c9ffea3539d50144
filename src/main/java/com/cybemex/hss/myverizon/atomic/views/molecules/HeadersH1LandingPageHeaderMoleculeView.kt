/*
 * Lays out a landing-page header with up to two headlines, a subheadline, a body, a text link and
 * a pair of buttons, all inflated from one layout resource by every constructor. applyStyle styles
 * each label only when its model part is non-null; a label with no model part keeps the state the
 * layout gives it. It then styles the buttons and finally hands the model, the buttons and the
 * header line to the base class's headerBaseViewStyle. Children are looked up by id on each call,
 * so inflation in the constructor has to come first.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH1LandingPageHeaderMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * Header molecule view with the variable headlines, subheading, body line, link and buttons
 * Headers may or may not have the buttons.
 *
 * @constructor
 *
 * @param context should be android context.
 * @param attrs Attributemodel set.
 */

open class HeadersH1LandingPageHeaderMoleculeView : HeaderBaseMoleculeView<HeadersH1LandingPageHeaderMoleculeModel>,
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
        inflate(context, R.layout.headers_h1_landing_page_headers_molecule_layout, this)
    }

    override fun applyStyle(model: HeadersH1LandingPageHeaderMoleculeModel) {
        applyCommonStyles(model)

        model.headline?.let { findViewById<LabelAtomView>(R.id.headlineLabel).applyStyle(it) }
        model.headline2?.let { findViewById<LabelAtomView>(R.id.headlineLabel2).applyStyle(it)  }
        model.subHeadline?.let { findViewById<LabelAtomView>(R.id.subheadLineLabel).applyStyle(it)
        }
        model.body?.let { findViewById<LabelAtomView>(R.id.bodyLabel).applyStyle(it) }
        model.textLink?.let { findViewById<LabelAtomView>(R.id.textLink).applyStyle(it) }
        model.buttons?.let {
            findViewById<TwoButtonMoleculeView>(R.id.twoButtons).apply {
                applyStyle(it)
            }
        }

        // This runs whether or not model.buttons was set, so the base styling may receive a button
        // pair that was inflated but never styled.
        headerBaseViewStyle(
            model,
            findViewById<TwoButtonMoleculeView>(R.id.twoButtons),
            findViewById<LineAtomView>(R.id.headerLine)
        )
    }
    /**
     * Assigning a validator keeps it in the backing field and pushes it to the button pair, so the
     * buttons validate against the same validator as this view.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            findViewById<TwoButtonMoleculeView>(R.id.twoButtons)?.atomicFormValidator = value
        }
}
