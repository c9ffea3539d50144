/*
 * Shows a plan size lockup as four labels: the plan label above headline, sub headline and body.
 * Each constructor inflates the layout into this LinearLayout and looks the labels up once.
 * applyStyle then runs the shared styling and styles each label whose model field is set, so it
 * can run again for another model without rebuilding.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.LockupsPlanSMLXLMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A plan size lockup: the plan label over headline, sub headline and body.
 * Registered as "planLockup".
 */
open class LockupsPlanSMLXLMoleculeView : LinearLayout, StyleApplier<LockupsPlanSMLXLMoleculeModel> {

    /**
     * Set by initView and read-only outside this class. It is null when the layout has no view
     * with this id.
     */
    var planLabel: LabelAtomView? = null
        private set

    var headline: LabelAtomView? = null
        private set

    var subHeadline: LabelAtomView? = null
        private set

    var body: LabelAtomView? = null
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
        // Inflates with this as parent, attaching the views that the lookups below search.
        inflate(context, R.layout.lockups_plan_smlxl_molecule_layout, this)
        planLabel = findViewById(R.id.planLabel)
        headline = findViewById(R.id.headline)
        subHeadline = findViewById(R.id.subHeadline)
        body = findViewById(R.id.body)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: LockupsPlanSMLXLMoleculeModel) {
        applyCommonStyles(model)
        // The order follows the stack from top to bottom. Each safe call skips a null model field
        // or a missing label.
        model.planLabel?.let { planLabel?.applyStyle(it) }
        model.headline?.let { headline?.applyStyle(it) }
        model.subHeadline?.let { subHeadline?.applyStyle(it) }
        model.body?.let { body?.applyStyle(it) }
    }
}
