/*
 * Shows a link label with an image. The constructors inflate a layout into this LinearLayout and
 * bind the two atom views, and applyStyle then hands each nested model to its atom.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ExternalLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

class ExternalLinkMoleculeView : LinearLayout, StyleApplier<ExternalLinkMoleculeModel> {

    lateinit var image: ImageAtomView
    lateinit var link: LabelAtomView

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
     * With attachToRoot set to true, the layout's children become children of this view, so the
     * lookups in init can find them. init must therefore run after the inflate call.
     */
    private fun inflateLayout(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.external_link_molecule, this, true)

        init()
    }

    private fun init() {
        link = findViewById(R.id.link)
        image = findViewById(R.id.image)
    }

    override fun applyStyle(model: ExternalLinkMoleculeModel) {
        // A null nested model leaves that atom as it was inflated or last styled. Nothing is
        // reset.
        model.labelAtomModel?.let {
            link.applyStyle(it)
        }
        model.imageAtomModel?.let {
            image.applyStyle(it)
        }
    }
}
