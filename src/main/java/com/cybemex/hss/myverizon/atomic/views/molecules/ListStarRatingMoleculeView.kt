package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListStarRatingMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A row of stars followed by the rating count.
 * Registered as "listStarRating".
 */
open class ListStarRatingMoleculeView : LinearLayout, StyleApplier<ListStarRatingMoleculeModel> {

    var stars: StarsMoleculeView? = null
        private set

    var countLabel: LabelAtomView? = null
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
        inflate(context, R.layout.list_star_rating_molecule_layout, this)
        stars = findViewById(R.id.stars)
        countLabel = findViewById(R.id.countLabel)
    }

    /**
     * Each part is styled only when the model has it; a missing part leaves its child as laid out.
     */
    override fun applyStyle(model: ListStarRatingMoleculeModel) {
        applyCommonStyles(model)
        model.stars?.let { stars?.applyStyle(it) }
        model.countLabel?.let { countLabel?.applyStyle(it) }
    }
}
