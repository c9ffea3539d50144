/*
 * Pairs an image atom with a headline/body molecule inside a LinearLayout. Each constructor
 * inflates the layout attached to this view and caches its two children. applyStyle then passes
 * each sub-model to the matching cached child.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageHeadlineBodyMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView

open class ImageHeadlineBodyMoleculeView : LinearLayout, StyleApplier<ImageHeadlineBodyMoleculeModel> {

    /**
     * Set once from the inflated layout; it is null only if the layout has no headline_body child.
     */
    var headlineBody: HeadlineBodyMoleculeView? = null
        private set

    var image: ImageAtomView? = null
        private set

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        inflater.inflate(R.layout.image_headline_body_molecule_layout, this, true)

        // Must run after inflate, because the lookups only find children that are already
        // attached.
        initTitleNMessage()
    }

    private fun initTitleNMessage() {
        headlineBody = findViewById(R.id.headline_body)

        image = findViewById(R.id.image)
    }

    /**
     * Common styles go first; a sub-model that is null leaves its child exactly as it was.
     */
    override fun applyStyle(model: ImageHeadlineBodyMoleculeModel) {
        applyCommonStyles(
            model = model
        )

        model.headlineBody?.let {
            headlineBody?.applyStyle(it)
        }

        model.image?.let {
            image?.applyStyle(it)
        }
    }
}
