/*
 * Builds a store row: it inflates one layout into this LinearLayout and keeps five children from
 * it. Three labels stack on the left, and a heart and a label sit at the right. The constructors
 * bind the children once through initView. applyStyle copies a ListStoreLocatorMoleculeModel onto
 * them, doing the container first and then each child that has a matching sub-model. No state is
 * shared beyond these five references.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListStoreLocatorMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.HeartAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A store headline, body and sub body, with a heart and a label at the right.
 * Registered as "listStoreLocator".
 */
open class ListStoreLocatorMoleculeView : LinearLayout, StyleApplier<ListStoreLocatorMoleculeModel> {

    /**
     * Set only by initView, and null if the layout lacks the id. If the id names a view of another
     * type, the assignment throws ClassCastException.
     */
    var leftHeadline: LabelAtomView? = null
        private set

    var leftBody: LabelAtomView? = null
        private set

    var leftSubBody: LabelAtomView? = null
        private set

    var heart: HeartAtomView? = null
        private set

    var rightLabel: LabelAtomView? = null
        private set

    /**
     * Each constructor calls initView right after super, so a view built in code and one inflated
     * from XML end up with the same children.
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
        // Attaches the layout's children to this view; the five lookups below depend on that.
        inflate(context, R.layout.list_store_locator_molecule_layout, this)
        leftHeadline = findViewById(R.id.leftHeadline)
        leftBody = findViewById(R.id.leftBody)
        leftSubBody = findViewById(R.id.leftSubBody)
        heart = findViewById(R.id.heart)
        rightLabel = findViewById(R.id.rightLabel)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListStoreLocatorMoleculeModel) {
        // Shared container styling is applied before any child is touched.
        applyCommonStyles(model)
        // For example, a model holding only leftHeadline and heart styles 2 of the 5 children. The
        // other 3 keep whatever look they already had.
        model.leftHeadline?.let { leftHeadline?.applyStyle(it) }
        model.leftBody?.let { leftBody?.applyStyle(it) }
        model.leftSubBody?.let { leftSubBody?.applyStyle(it) }
        model.heart?.let { heart?.applyStyle(it) }
        // The heart is styled before the right label; each child call is independent of the
        // others.
        model.rightLabel?.let { rightLabel?.applyStyle(it) }
    }
}
