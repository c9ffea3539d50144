/*
 * Stacks one LRLabelWithLineMoleculeView per entry of the model's molecules list in a vertical,
 * full-width list, and rebuilds all rows on each bind. It also implements FormView through a plain
 * validator property.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cybemex.atomic.models.molecules.LeftRightLabelViewListModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class LeftRightLabelListMoleculeView : LinearLayout, StyleApplier<BaseModel>, FormView {
    override fun applyStyle(model: BaseModel) {
        bindModel(model as LeftRightLabelViewListModel)
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bindModel(model: LeftRightLabelViewListModel) {
        // Existing rows are removed first, so a null or empty molecules list leaves the view with
        // no rows.
        removeAllViews()
        orientation = VERTICAL
        initializeLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)




        model.molecules?.let {
            for (lrLabel in it) {
                // Each row gets a fresh generated id and is bound before it is added, with
                // match-parent width and wrap-content height.
                val lrNameStatusView = LRLabelWithLineMoleculeView(context).also {
                    it.id = View.generateViewId()
                }
                lrNameStatusView.bindModel(lrLabel)
                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                this.addView(lrNameStatusView, layoutParams)
            }

        }
    }

    /**
     * Backing property required by FormView; it is null until assigned.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
}
