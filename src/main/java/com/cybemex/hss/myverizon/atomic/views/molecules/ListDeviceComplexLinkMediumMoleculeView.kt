/*
 * Styles a medium list device row with four labels, a link group and an image. Each constructor
 * inflates the layout into this LinearLayout first, so applyStyle can find each child by id.
 * applyStyle applies the model's common styles to the container, then passes each non-null
 * sub-model to the matching child. A null part leaves its child unchanged.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexLinkMediumMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

open class ListDeviceComplexLinkMediumMoleculeView: LinearLayout, StyleApplier<ListDeviceComplexLinkMediumMoleculeModel> {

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
        inflate(context, R.layout.list_device_complex_link_medium_molecule_layout, this)
    }

    /**
     * The eyebrow, headline and body go to the ids firstEyebrow, secondHeadline and bodyOne, so
     * these pairs must stay in step with the layout. The link is styled by a TwoLinkMoleculeView.
     */
    override fun applyStyle(model: ListDeviceComplexLinkMediumMoleculeModel) {
        applyCommonStyles(model)
        model.eyebrow?.apply { findViewById<LabelAtomView>(R.id.firstEyebrow).applyStyle(this) }
        model.headline?.apply { findViewById<LabelAtomView>(R.id.secondHeadline).applyStyle(this) }
        model.body?.apply { findViewById<LabelAtomView>(R.id.bodyOne).applyStyle(this)  }
        model.bodyTwo?.apply { findViewById<LabelAtomView>(R.id.bodyTwo).applyStyle(this)  }
        model.link?.apply { findViewById<TwoLinkMoleculeView>(R.id.link).applyStyle(this)  }
        model.image?.apply { findViewById<ImageAtomView>(R.id.image).applyStyle(this)  }
    }
}
