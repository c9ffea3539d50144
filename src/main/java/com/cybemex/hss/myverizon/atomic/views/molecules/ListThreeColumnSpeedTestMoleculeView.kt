/*
 * Shows a title above two rows of three headline-body pairs, seven children in all, inflated from
 * a fixed layout into this LinearLayout. Construction binds all seven once through initView.
 * applyStyle takes a ListThreeColumnSpeedTestMoleculeModel. It styles the container, then the
 * title, then the top row left to right, then the bottom row left to right. Each child is skipped
 * when its sub-model is null. The seven references are the only state, and only initView writes
 * them.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnSpeedTestMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A title over two rows of three headline-body pairs.
 * Registered as "list3CSpdTst".
 */
open class ListThreeColumnSpeedTestMoleculeView : LinearLayout, StyleApplier<ListThreeColumnSpeedTestMoleculeModel> {

    /**
     * A single label above both rows. Null if the layout has no title id.
     */
    var title: LabelAtomView? = null
        private set

    /**
     * Top-row pairs are this one and the two after it. Each is a HeadlineBodyMoleculeView that
     * styles its own nested parts.
     */
    var topLeftHeadlineBody: HeadlineBodyMoleculeView? = null
        private set

    var topCenterHeadlineBody: HeadlineBodyMoleculeView? = null
        private set

    var topRightHeadlineBody: HeadlineBodyMoleculeView? = null
        private set

    /**
     * Bottom-row pairs mirror the top row's positions and are styled after it.
     */
    var bottomLeftHeadlineBody: HeadlineBodyMoleculeView? = null
        private set

    var bottomCenterHeadlineBody: HeadlineBodyMoleculeView? = null
        private set

    var bottomRightHeadlineBody: HeadlineBodyMoleculeView? = null
        private set

    /**
     * Every constructor calls initView, so the seven children are bound however the view is
     * created.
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
        // Attaches the layout to this view before the seven lookups below. A missing id leaves
        // only that one field null.
        inflate(context, R.layout.list_three_column_speed_test_molecule_layout, this)
        title = findViewById(R.id.title)
        topLeftHeadlineBody = findViewById(R.id.topLeftHeadlineBody)
        topCenterHeadlineBody = findViewById(R.id.topCenterHeadlineBody)
        topRightHeadlineBody = findViewById(R.id.topRightHeadlineBody)
        bottomLeftHeadlineBody = findViewById(R.id.bottomLeftHeadlineBody)
        bottomCenterHeadlineBody = findViewById(R.id.bottomCenterHeadlineBody)
        bottomRightHeadlineBody = findViewById(R.id.bottomRightHeadlineBody)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListThreeColumnSpeedTestMoleculeModel) {
        // Container styling runs first, before the title and both rows.
        applyCommonStyles(model)
        // The title is styled before any pair.
        model.title?.let { title?.applyStyle(it) }
        model.topLeftHeadlineBody?.let { topLeftHeadlineBody?.applyStyle(it) }
        model.topCenterHeadlineBody?.let { topCenterHeadlineBody?.applyStyle(it) }
        // Example: a model with a title and the three top pairs styles 4 of the 7 children. The
        // three bottom pairs keep their previous look.
        model.topRightHeadlineBody?.let { topRightHeadlineBody?.applyStyle(it) }
        model.bottomLeftHeadlineBody?.let { bottomLeftHeadlineBody?.applyStyle(it) }
        model.bottomCenterHeadlineBody?.let { bottomCenterHeadlineBody?.applyStyle(it) }
        // Each call is independent, so a null bottomRightHeadlineBody skips only that pair.
        model.bottomRightHeadlineBody?.let { bottomRightHeadlineBody?.applyStyle(it) }
    }
}
