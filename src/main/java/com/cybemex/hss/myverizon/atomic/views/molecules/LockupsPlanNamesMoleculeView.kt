/*
 * Shows a plan name as three stacked labels. Construction inflates the layout into this
 * LinearLayout and looks up the headline, sub headline and body once. applyStyle then runs the
 * shared styling and styles each label whose model field is set, so it can run again for a new
 * model.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.LockupsPlanNamesMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A plan name lockup: headline, sub headline and body.
 * Registered as "planNamesLockup".
 */
open class LockupsPlanNamesMoleculeView : LinearLayout, StyleApplier<LockupsPlanNamesMoleculeModel> {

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
        // The layout is expected to hold views with these three ids. A missing one leaves its
        // property null, and applyStyle skips it.
        inflate(context, R.layout.lockups_plan_names_molecule_layout, this)
        headline = findViewById(R.id.headline)
        subHeadline = findViewById(R.id.subHeadline)
        body = findViewById(R.id.body)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: LockupsPlanNamesMoleculeModel) {
        // Shared styling comes before the labels, so a label's own style is applied after it.
        applyCommonStyles(model)
        model.headline?.let { headline?.applyStyle(it) }
        model.subHeadline?.let { subHeadline?.applyStyle(it) }
        model.body?.let { body?.applyStyle(it) }
    }
}
