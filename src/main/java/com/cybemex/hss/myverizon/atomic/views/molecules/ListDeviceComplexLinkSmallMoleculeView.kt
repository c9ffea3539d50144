/*
 * Styles a small list device row. The constructors inflate its layout into this LinearLayout, and
 * applyStyle sets the container's common styles before handing each present sub-model to its
 * child. Children are looked up by id on every call rather than held in fields. Absent sub-models
 * leave the matching child as it was.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexLinkSmallMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

open class ListDeviceComplexLinkSmallMoleculeView: LinearLayout, StyleApplier<ListDeviceComplexLinkSmallMoleculeModel> {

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
        inflate(context, R.layout.list_device_complex_link_small_molecule_layout, this)
    }

    /**
     * The ids here differ from the model's field names: eyebrow goes to firstEyebrow, headline to
     * secondHeadline and body to bodyOne. The link goes to a TwoLinkMoleculeView and the image to
     * an ImageAtomView.
     */
    override fun applyStyle(model: ListDeviceComplexLinkSmallMoleculeModel) {
        applyCommonStyles(model)
        model.eyebrow?.apply { findViewById<LabelAtomView>(R.id.firstEyebrow).applyStyle(this) }
        model.headline?.apply { findViewById<LabelAtomView>(R.id.secondHeadline).applyStyle(this) }
        model.body?.apply { findViewById<LabelAtomView>(R.id.bodyOne).applyStyle(this)  }
        model.bodyTwo?.apply { findViewById<LabelAtomView>(R.id.bodyTwo).applyStyle(this)  }
        model.link?.apply { findViewById<TwoLinkMoleculeView>(R.id.link).applyStyle(this)  }
        model.image?.apply { findViewById<ImageAtomView>(R.id.image).applyStyle(this)  }
    }
}
