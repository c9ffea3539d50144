/*
 * Shows a checkbox atom beside an eyebrow/headline/body/link molecule as a styled row. applyStyle
 * restyles each child from its non-null sub-model, and the form validator is handed to the
 * checkbox. No click listener is attached and no eyebrow visibility is computed, so this view
 * never writes to its model.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableCheckboxTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.CheckboxAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class ListLeftVariableCheckboxTextLinkMoleculeView : LinearLayout, StyleApplier<ListLeftVariableCheckboxTextLinkMoleculeModel>, FormView {

    private lateinit var checkboxAtomView: CheckboxAtomView
    private lateinit var eyebrowHeadlineBodyLinkMoleculeView: EyebrowHeadlineBodyLinkMoleculeView

    constructor(context: Context) : super(context) {
        inflateAndBindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateAndBindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateAndBindViews(context)
    }

    /**
     * Inflates with attachToRoot true, making the layout's views children of this view, then
     * caches the two children by id.
     */
    private fun inflateAndBindViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.list_left_variable_checkbox_text_links, this, true)

        checkboxAtomView = findViewById(R.id.check_box)

        eyebrowHeadlineBodyLinkMoleculeView = findViewById(R.id.eyebrow_headline_body_link)
    }

    /**
     * Common styles are applied before the children. A null sub-model skips that child and leaves
     * its previous styling in place.
     */
    override fun applyStyle(model: ListLeftVariableCheckboxTextLinkMoleculeModel) {
        applyCommonStyles(model)

        if (model.eyebrowHeadlineBodyLinkMoleculeModel != null) {
            eyebrowHeadlineBodyLinkMoleculeView.applyStyle(model.eyebrowHeadlineBodyLinkMoleculeModel!!)
        }

        if (model.checkBoxAtom != null) {
            checkboxAtomView.applyStyle(model.checkBoxAtom!!)
        }
    }

    /**
     * Forwards to the cached checkbox. The initial null bypasses this setter, so the lateinit
     * child is never read early.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            checkboxAtomView.atomicFormValidator = value
        }



}
