/*
 * Shows a left/right label pair together with a line atom, inflated from a layout once per
 * construction and restyled from a model on each bind. applyStyle and bindModel both end in
 * bindModel, which keeps the last model in the public model property.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.atomic.models.molecules.LRLabelWithLineMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.LeftRightLabelMoleculeView
import unnamed.R

class LRLabelWithLineMoleculeView : LinearLayout, StyleApplier<BaseModel> {
    /**
     * Set only by bindModel; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: LRLabelWithLineMoleculeModel

    private var lineView: LineAtomView? = null
    lateinit var lrLabel: LeftRightLabelMoleculeView
    override fun applyStyle(model: BaseModel) {
        bindModel(model as LRLabelWithLineMoleculeModel)
    }

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }


    private fun initViews() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.layout_lrlabel_with_line_molecule, this, true)
        // lrLabel is lateinit and assigned here, so it is ready once any constructor has returned.
        lrLabel = findViewById(R.id.lrlabel_molecule) as LeftRightLabelMoleculeView
        lineView = findViewById(R.id.lrlabel_line) as LineAtomView?
    }

    fun bindModel(model: LRLabelWithLineMoleculeModel) {
        this.model = model
        model.leftText?.let { lrLabel.leftLabel?.applyStyle(it) }
        model.rightText?.let { lrLabel.rightLabel?.applyStyle(it) }
        model.lineModel?.let {
            // Visibility is changed only here, so a null lineModel leaves the line as the layout
            // or an earlier bind left it.
            lineView?.visibility = VISIBLE
            lineView?.applyStyle(it)
        }
    }
}
