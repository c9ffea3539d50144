/*
 * Builds the page footer: it inflates a layout that holds a two-button molecule and a link label,
 * styles each of them from the footer model, and passes the form validator on to the buttons.
 * Every constructor runs initView, which must happen before applyStyle, because applyStyle reaches
 * the children only through the fields that initView sets.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * The page footer: two buttons with a text link under them. Registered as "footer".
 */
open class FooterMoleculeView : LinearLayout, StyleApplier<FooterMoleculeModel>, ActionView {

    var twoButton: TwoButtonMoleculeView? = null
        private set

    var link: LabelAtomView? = null
        private set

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
        orientation = VERTICAL
        inflate(context, R.layout.footer_molecule_layout, this)
        // findViewById gives null when the layout lacks the id, and the safe calls in applyStyle
        // then skip that child.
        twoButton = findViewById(R.id.twoButtonView)
        link = findViewById(R.id.link)
    }

    /**
     * A model without a two-button part or a link leaves that child as it was.
     */
    override fun applyStyle(model: FooterMoleculeModel) {
        applyCommonStyles(model)
        model.twoButtonMoleculeModel?.let { twoButton?.applyStyle(it) }
        model.link?.let { link?.applyStyle(it) }
    }

    /**
     * Only the buttons receive the validator; the link label is not given one.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            twoButton?.atomicFormValidator = value
        }
}
