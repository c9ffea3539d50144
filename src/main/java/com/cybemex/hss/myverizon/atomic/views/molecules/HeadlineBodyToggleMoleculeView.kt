/*
 * Inflates a layout holding a headline-body molecule and a toggle atom, and styles each from its
 * sub-model. The type parameter lets a subclass style from a subtype of
 * HeadlineBodyToggleMoleculeModel. As a FormView, it takes a form validator and passes it on to
 * the toggle. initView is open and runs from every constructor. A subclass that overrides it must
 * still call configureHeadline, or both children stay null.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ToggleAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

/**
 * A view that show a [HeadlineBodyMoleculeView] and a [ToggleAtomView] inside
 * *Use [HeadlineBodyToggleMoleculeModel] to style this view.
 */
open class HeadlineBodyToggleMoleculeView<M>: LinearLayout,
    StyleApplier<M>, FormView where M : HeadlineBodyToggleMoleculeModel {

    var headlineBody: HeadlineBodyMoleculeView? = null
        private set

    var toggle: ToggleAtomView? = null
        private set

    /**
     * send the [AtomicFormValidator] implementation to interested child
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            // The toggle is found during construction, so a validator set later reaches it at
            // once. If the toggle is null, only this view keeps the value.
            field = value
            toggle?.atomicFormValidator = value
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

    /**
     * Init HeadlineBodyToggle element
     */
    protected open fun initView(context: Context) {
        configureHeadline(context)
    }

    /**
     * Inits the elements
     */
    protected fun configureHeadline(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.headline_body_toggle_molecule_layout, this, true)
        init()
    }

    /**
     * this method is used to init atoms
     */
    private fun init() {
        headlineBody = findViewById(R.id.headlineBody)
        toggle = findViewById(R.id.toggleAtom)
    }

    /**
     * Method used to do Style configuration
     */
    override fun applyStyle(model: M) {
        applyCommonStyles(model)
        // A null sub-model leaves that child unstyled. The order matters only in that shared
        // styles go to this view before its children.
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        model.toggle?.let { toggle?.applyStyle(it) }
    }
}
