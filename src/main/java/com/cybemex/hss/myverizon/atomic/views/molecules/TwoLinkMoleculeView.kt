/*
 * Inflates a fixed layout that holds two LabelAtomView children, and styles each child from the
 * matching link in a TwoLinkMoleculeModel. Every constructor inflates the layout, so the children
 * already exist when applyStyle looks them up by id.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TwoLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

class TwoLinkMoleculeView : LinearLayout, StyleApplier<TwoLinkMoleculeModel> {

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
        View.inflate(context, R.layout.two_link_view_molecule_layout, this)
    }


    override fun applyStyle(model: TwoLinkMoleculeModel) {
        applyCommonStyles(model)

        // Common styles go on the container first. A link whose model is null is not styled and
        // keeps what the inflated layout gave it.
        model.leftLink?.also {
            findViewById<LabelAtomView>(R.id.leftLink).applyStyle(it)

        }
        model.rightLink?.also {
            findViewById<LabelAtomView>(R.id.rightLink).applyStyle(it)

        }

    }


}
