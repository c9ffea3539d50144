/*
 * Shows a label next to a toggle atom and takes part in form validation. The constructors inflate
 * the layout and cache both children. Assigning a validator passes it straight on to the toggle.
 * applyStyle styles the label and toggle from their sub-models. A ToggleAtomModel can also be
 * stored and read back through setModel and getModel, separately from styling.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.LabelToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ToggleAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

open class LabelToggleMoleculeView : LinearLayout, StyleApplier<LabelToggleMoleculeModel>,
    FormView {
    /**
     * The setter also gives the value to the toggle, so the toggle works with the same validator.
     * The null initial value does not run the setter.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            // Does nothing if the layout had no toggle child.
            toggle?.atomicFormValidator = value
        }

    private var titleView: LabelAtomView? = null

    private var toggleView: ToggleAtomView? = null

    /**
     * Only setModel writes it and only getModel reads it; applyStyle never touches it.
     */
    private var toggleModel: ToggleAtomModel? = null

    /**
     * Read-only views of the cached children for outside callers.
     */
    val title: LabelAtomView?
        get() = titleView
    val toggle: ToggleAtomView?
        get() = toggleView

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

        inflater.inflate(R.layout.toggle_with_label_molecule, this, true)

        init()
    }

    private fun init() {
        titleView = findViewById(R.id.title)

        toggleView = findViewById(R.id.toggle)
    }

    /**
     * Only stores the model; it does not restyle the toggle, so call applyStyle for visual
     * changes.
     */
    fun setModel(model: ToggleAtomModel?) {
        toggleModel = model
    }

    fun getModel(): ToggleAtomModel? {
        return toggleModel
    }

    /**
     * A null title or toggle sub-model leaves that child unchanged, so a model with only title
     * restyles the label alone.
     */
    override fun applyStyle(model: LabelToggleMoleculeModel) {
        applyCommonStyles(model = model)
        model.title?.let {
            titleView?.applyStyle(it)
        }
        model.toggle?.let {
            toggleView?.applyStyle(it)
        }
    }
}
