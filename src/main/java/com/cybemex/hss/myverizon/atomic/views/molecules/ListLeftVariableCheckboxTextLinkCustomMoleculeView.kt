/*
 * Lays out a checkbox atom beside an eyebrow/headline/body/link molecule and keeps the two in
 * step. On each click, the checkbox's checked state is copied into the model and the eyebrow's
 * visibility is recomputed on that model. The text molecule is then restyled from it. Each click
 * also asks the form validator to revalidate and publishes a CheckedChangedLiveDataObject through
 * ViewHelper.updateLiveData. Both child views are bound in the constructors, so applyStyle and the
 * validator setter rely on construction having finished.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableCheckboxTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.CheckboxAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class ListLeftVariableCheckboxTextLinkCustomMoleculeView : LinearLayout, StyleApplier<ListLeftVariableCheckboxTextLinkMoleculeModel>, FormView {

    /**
     * Assigned in inflateAndBindViews. Because it is lateinit, reading it before then throws.
     */
    lateinit var checkboxAtomView: CheckboxAtomView
    lateinit var eyebrowHeadlineBodyLinkMoleculeView: EyebrowHeadlineBodyLinkMoleculeView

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
     * Attaches the layout to this view (attachToRoot true) and caches both children, so later
     * calls skip id lookups.
     */
    private fun inflateAndBindViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.list_left_variable_checkbox_text_links, this, true)

        checkboxAtomView = findViewById(R.id.check_box)

        eyebrowHeadlineBodyLinkMoleculeView =
            findViewById(R.id.eyebrow_headline_body_link)
    }

    override fun applyStyle(model: ListLeftVariableCheckboxTextLinkMoleculeModel) {
        applyCommonStyles(model)
        // The checkbox is styled first, so showHideEyebrow reads the model's checked state.
        if (model.checkBoxAtom != null) {
            checkboxAtomView.applyStyle(model.checkBoxAtom!!)
        }
        // This only sets the eyebrow's visibility on the model. It takes effect because the
        // eyebrow molecule is styled from that model on the next lines.
        showHideEyebrow(model)

        if (model.eyebrowHeadlineBodyLinkMoleculeModel != null) {
            eyebrowHeadlineBodyLinkMoleculeView.applyStyle(model.eyebrowHeadlineBodyLinkMoleculeModel!!)
        }
        // This replaces any earlier listener, so calling applyStyle again binds the click handling
        // to the newest model.
        checkboxAtomView.setOnClickListener {
            checkboxAtomView.animateCheckMark(checkboxAtomView.isChecked)
            // Mirrors the view's state into the model, so the restyling and value map below see
            // the current selection.
            model.checkBoxAtom?.isChecked = checkboxAtomView.isChecked
            showHideEyebrow(model)
            if (model.eyebrowHeadlineBodyLinkMoleculeModel != null) {
                eyebrowHeadlineBodyLinkMoleculeView.applyStyle(model.eyebrowHeadlineBodyLinkMoleculeModel!!)
            }
            atomicFormValidator?.validateFields()

            // For example, after a click that checks the box, the published object carries
            // isChecked true and the checkbox model's value map.
            ViewHelper.updateLiveData(
                context, CheckedChangedLiveDataObject(
                    checkboxAtomView,
                    model.checkBoxAtom,
                    checkboxAtomView.isChecked,
                    model.checkBoxAtom?.getValueMap()
                )
            )
        }

    }

    // The eyebrow is shown only while the checkbox is unchecked and the eyebrow has text
    fun showHideEyebrow(model: ListLeftVariableCheckboxTextLinkMoleculeModel) {
        // Checks the view's checked state, not the model's. Unchecked with eyebrow text present
        // gives VISIBLE, unchecked with null text gives GONE, and checked always gives GONE. When
        // the eyebrow model or eyebrow is null, the safe calls change nothing.
        if (!checkboxAtomView.isChecked) {
            if (model.eyebrowHeadlineBodyLinkMoleculeModel?.eyebrow?.text != null) {
                model.eyebrowHeadlineBodyLinkMoleculeModel?.eyebrow?.visibility = View.VISIBLE
            } else {
                model.eyebrowHeadlineBodyLinkMoleculeModel?.eyebrow?.visibility = View.GONE
            }
        } else {
            model.eyebrowHeadlineBodyLinkMoleculeModel?.eyebrow?.visibility = View.GONE
        }
    }

    /**
     * Forwards to the cached checkbox. The initial null is written to the backing field directly,
     * so checkboxAtomView is not read before it is bound.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            checkboxAtomView.atomicFormValidator = value
        }


}
