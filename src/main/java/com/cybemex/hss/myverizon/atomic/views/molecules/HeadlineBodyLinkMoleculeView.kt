/*
 * Inflates a fixed layout into itself, finds a headline-body molecule and a label by id, and
 * styles each from the matching sub-model of a HeadlineBodyLinkMoleculeModel. Every constructor
 * runs the same inflation, so both lateinit children are assigned before applyStyle can reach
 * them. Shared styles are applied to this view first, then each child gets its own sub-model.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * A view that shows a [HeadlineBodyMoleculeView] and a [LabelAtomView] below.
 *
 * * Use [HeadlineBodyLinkMoleculeModel] to style this view.
 */
open class HeadlineBodyLinkMoleculeView : LinearLayout, StyleApplier<HeadlineBodyLinkMoleculeModel>  {

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    /**
     * Assigned in init right after inflation; nothing else reassigns them.
     */
    lateinit var headlineBody: HeadlineBodyMoleculeView
    lateinit var link: LabelAtomView


    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.headline_body_link_molecule, this, true)
        init()
    }

    /**
     * this method is used to init atoms
     */
    private fun init() {
        headlineBody = findViewById(R.id.headline_body)
        link = findViewById(R.id.link)
    }

    /**
     * Method used to do Style configuration
     */
    override fun applyStyle(model: HeadlineBodyLinkMoleculeModel) {
        applyCommonStyles(model)
        model.headlineBodyMoleculeModel?.let {
            headlineBody.applyStyle(it)
        }
        // A null sub-model is skipped, so a model without a link leaves the label as the layout or
        // an earlier call left it.
        model.linkAtomModel?.let {
            link.applyStyle(it)
        }
    }

}
