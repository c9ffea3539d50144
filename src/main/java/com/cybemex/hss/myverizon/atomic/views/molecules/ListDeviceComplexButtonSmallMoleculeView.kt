/*
 * Inflates a layout whose children include four labels, a button and an image into this
 * LinearLayout and styles them from one model. Each constructor inflates at once, so the children
 * exist before applyStyle or the validator setter look them up by id. The form validator is kept
 * here and also handed to the button child.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexButtonSmallMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class ListDeviceComplexButtonSmallMoleculeView: LinearLayout, StyleApplier<ListDeviceComplexButtonSmallMoleculeModel>, ActionView {

    /**
     * Setting this stores the validator and forwards it to the button child. The initial null is
     * written straight to the field, so the setter runs only on later assignments.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            (findViewById<ButtonAtomView>(R.id.button))?.atomicFormValidator = value
        }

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
        inflate(context, R.layout.list_device_complex_button_small_molecule_layout, this)
    }

    /**
     * Common styles go on the container first, then each non-null sub-model goes to its child. A
     * null sub-model skips its child, which keeps whatever style it had. For example, a model with
     * only headline and button set restyles two children and leaves the other four alone.
     */
    override fun applyStyle(model: ListDeviceComplexButtonSmallMoleculeModel) {
        applyCommonStyles(model)
        model.eyebrow?.apply { findViewById<LabelAtomView>(R.id.eyebrow).applyStyle(this) }
        model.headline?.apply { findViewById<LabelAtomView>(R.id.headline).applyStyle(this) }
        model.body?.apply { findViewById<LabelAtomView>(R.id.body).applyStyle(this)  }
        model.bodyTwo?.apply { findViewById<LabelAtomView>(R.id.bodyTwo).applyStyle(this)  }
        model.button?.apply { findViewById<ButtonAtomView>(R.id.button).applyStyle(this)  }
        model.image?.apply { findViewById<ImageAtomView>(R.id.image).applyStyle(this)  }
    }
}
