/*
 * Binds a fixed set of labels from the inflated layout: one headline, three body and subBody
 * pairs, and the header line. initView looks each view up once. applyStyle applies this view's
 * common styles, then styles every label whose model part is present, and finally passes subBody3
 * and the line to the base class's headerBaseViewStyle.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2PricingTwoRowsMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

/**
 * An H2 pricing header: the headline over rows of a price and its note.
 * Registered as "headerH2TwoRows".
 */
open class HeadersH2PricingTwoRowsMoleculeView : HeaderBaseMoleculeView<HeadersH2PricingTwoRowsMoleculeModel> {

    var headline: LabelAtomView? = null
        private set

    var body: LabelAtomView? = null
        private set

    var subBody: LabelAtomView? = null
        private set

    var body2: LabelAtomView? = null
        private set

    var subBody2: LabelAtomView? = null
        private set

    var body3: LabelAtomView? = null
        private set

    var subBody3: LabelAtomView? = null
        private set

    /**
     * Styled only through headerBaseViewStyle, never directly in this class.
     */
    var line: LineAtomView? = null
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

    /**
     * findViewById returns null for an id the layout lacks, which leaves that property null.
     */
    private fun initView(context: Context) {
        inflate(context, R.layout.headers_h2_pricing_two_rows_molecule_layout, this)
        headline = findViewById(R.id.headline)
        body = findViewById(R.id.body)
        subBody = findViewById(R.id.subBody)
        body2 = findViewById(R.id.body2)
        subBody2 = findViewById(R.id.subBody2)
        body3 = findViewById(R.id.body3)
        subBody3 = findViewById(R.id.subBody3)
        line = findViewById(R.id.headerLine)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: HeadersH2PricingTwoRowsMoleculeModel) {
        applyCommonStyles(model)
        // Each lookup is independent: a model holding only body and subBody3 styles those two
        // labels and leaves the other five untouched.
        model.headline?.let { headline?.applyStyle(it) }
        model.body?.let { body?.applyStyle(it) }
        model.subBody?.let { subBody?.applyStyle(it) }
        model.body2?.let { body2?.applyStyle(it) }
        model.subBody2?.let { subBody2?.applyStyle(it) }
        model.body3?.let { body3?.applyStyle(it) }
        model.subBody3?.let { subBody3?.applyStyle(it) }
        // subBody3 is passed even when the model has none; both !! require the layout to have
        // supplied the view and throw here otherwise.
        headerBaseViewStyle(model, subBody3!!, line!!)
    }
}
