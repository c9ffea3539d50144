/*
 * Builds a two-column compare row from an inflated layout. Each constructor inflates the layout
 * into this LinearLayout and looks up ten label children, five per column, through initView.
 * applyStyle later styles each child from the matching model field, after applying the shared
 * styling from the model. The children are found only once, at construction, so applyStyle can run
 * again with another model without inflating again.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnCompareChangesMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * Two equal columns that compare an old and a new value, each with three headlines, a body and a link.
 * Registered as "list2CCmpr1".
 */
open class ListTwoColumnCompareChangesMoleculeView : LinearLayout, StyleApplier<ListTwoColumnCompareChangesMoleculeModel> {

    /**
     * Null until initView runs. It stays null if the inflated layout has no child with this id,
     * and applyStyle then skips it through the safe call.
     */
    var leftHeadline1: LabelAtomView? = null
        private set

    var leftHeadline2: LabelAtomView? = null
        private set

    var leftHeadline3: LabelAtomView? = null
        private set

    var leftBody: LabelAtomView? = null
        private set

    var leftLink: LabelAtomView? = null
        private set

    /**
     * The right column mirrors the left: the same five parts, styled from the model's right
     * fields.
     */
    var rightHeadline1: LabelAtomView? = null
        private set

    var rightHeadline2: LabelAtomView? = null
        private set

    var rightHeadline3: LabelAtomView? = null
        private set

    var rightBody: LabelAtomView? = null
        private set

    var rightLink: LabelAtomView? = null
        private set

    /**
     * Every constructor form, whether called from code or from XML inflation, ends in initView, so
     * each instance has its children looked up.
     */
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
        // Inflates with this as root, so the layout's views sit under this LinearLayout before the
        // findViewById calls below search them.
        inflate(context, R.layout.list_two_column_compare_changes_molecule_layout, this)
        leftHeadline1 = findViewById(R.id.leftHeadline1)
        leftHeadline2 = findViewById(R.id.leftHeadline2)
        leftHeadline3 = findViewById(R.id.leftHeadline3)
        leftBody = findViewById(R.id.leftBody)
        leftLink = findViewById(R.id.leftLink)
        rightHeadline1 = findViewById(R.id.rightHeadline1)
        rightHeadline2 = findViewById(R.id.rightHeadline2)
        rightHeadline3 = findViewById(R.id.rightHeadline3)
        rightBody = findViewById(R.id.rightBody)
        rightLink = findViewById(R.id.rightLink)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListTwoColumnCompareChangesMoleculeModel) {
        // Shared styling runs before the parts.
        applyCommonStyles(model)
        // Example: a model with leftHeadline1 set and leftHeadline2 null styles only the first
        // left headline. The second keeps the look the layout gave it.
        model.leftHeadline1?.let { leftHeadline1?.applyStyle(it) }
        model.leftHeadline2?.let { leftHeadline2?.applyStyle(it) }
        model.leftHeadline3?.let { leftHeadline3?.applyStyle(it) }
        model.leftBody?.let { leftBody?.applyStyle(it) }
        model.leftLink?.let { leftLink?.applyStyle(it) }
        model.rightHeadline1?.let { rightHeadline1?.applyStyle(it) }
        model.rightHeadline2?.let { rightHeadline2?.applyStyle(it) }
        model.rightHeadline3?.let { rightHeadline3?.applyStyle(it) }
        model.rightBody?.let { rightBody?.applyStyle(it) }
        model.rightLink?.let { rightLink?.applyStyle(it) }
    }
}
