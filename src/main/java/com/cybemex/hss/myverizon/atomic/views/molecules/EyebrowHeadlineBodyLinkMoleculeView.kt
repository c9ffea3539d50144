/*
 * Stacks eyebrow, headline, body and link labels from an inflated layout. Construction inflates
 * the layout and binds five views. applyStyle applies the shared styles, styles each label whose
 * model is present, and finally hands the container to ViewHelper to remove the first view's top
 * padding.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.EyebrowHeadlineBodyLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

class EyebrowHeadlineBodyLinkMoleculeView : LinearLayout, StyleApplier<EyebrowHeadlineBodyLinkMoleculeModel> {

    lateinit var eyebrow: LabelAtomView
    lateinit var headline: LabelAtomView
    lateinit var body: LabelAtomView
    lateinit var link: LabelAtomView
    lateinit var container: LinearLayout

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Every constructor calls this, so all lateinit fields are bound before applyStyle reads them.
     */
    private fun initView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.eyebrow_headline_body_link_molecule_view, this, true)

        eyebrow = findViewById(R.id.eyebrow)
        headline = findViewById(R.id.headline)
        body = findViewById(R.id.body)
        link = findViewById(R.id.link)
        container = findViewById(R.id.container)
    }

    override fun applyStyle(model: EyebrowHeadlineBodyLinkMoleculeModel) {

        applyCommonStyles(model)

        // Parts whose model is null are skipped, so those labels keep whatever they showed before.
        model.eyebrow?.let {
            eyebrow.applyStyle(it)
        }

        model.headline?.let {
            headline.applyStyle(it)
        }

        model.body?.let {
            body.applyStyle(it)
        }

        model.link?.let {
            link.applyStyle(it)
        }

        // This runs last, after every label is styled, so the padding helper sees the finished
        // container.
        ViewHelper.removeFirstViewTopPadding(container)
    }
}
