/*
 * Shows an email input above a label, and keeps the label visible only while the input's text
 * equals the model's email. Every constructor calls setView, which inflates the layout into this
 * view and then calls init to bind the two lateinit children. So both children exist before
 * anything else touches them. applyStyle stores the model, styles both children, sets the label's
 * starting visibility and then registers this view as the input's TextWatcher. From then on,
 * afterTextChanged re-runs the email comparison on every edit, while the other two TextWatcher
 * callbacks do nothing.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.EditTextAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.EmailEditLabelMoleculeModel

class EmailEditWithBottomLabelMoleculeView : LinearLayout,
        TextWatcher, StyleApplier<EmailEditLabelMoleculeModel>, FormView {

    /**
     * The setter passes the validator straight on to email_edit_view. It relies on init having
     * bound that field, which every constructor does before returning.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            email_edit_view.atomicFormValidator = value
        }

    lateinit var edit_bottom_label: LabelAtomView
    lateinit var email_edit_view: EditTextAtomView
    protected var model: EmailEditLabelMoleculeModel? = null

    constructor(context: Context) : super(context) {
        setView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet) {
        setView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttrs: Int)
            : super(context, attributeSet, defStyleAttrs) {
        setView(context)
    }

    /**
     * Inflating with attachToRoot true adds the layout's children under this LinearLayout, so init
     * can then find them with findViewById.
     */
    private fun setView(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.email_edit_bottom_label_molecule_layout, this, true)
        init()
    }

    protected fun init() {
        edit_bottom_label = findViewById(R.id.edit_bottom_label)
        email_edit_view = findViewById(R.id.email_edit_view)
    }

    override fun applyStyle(model: EmailEditLabelMoleculeModel) {
        this.model = model
        this.applyCommonStyles(model)
        model.emailField?.let { email_edit_view.applyStyle(it) }
        model.bottomMolecule?.let { edit_bottom_label.applyStyle(it) }
        // The bottom label is only shown while the field holds the model's email
        if (email_edit_view.inputText?.text!!.toString() == model.email) {
            edit_bottom_label.visibility = View.VISIBLE
        } else {
            edit_bottom_label.visibility = View.GONE
        }
        // The listener is added only after the starting visibility is set, so later edits update
        // the label through afterTextChanged.
        email_edit_view.inputText?.addTextChangedListener(this)

    }

    override fun afterTextChanged(s: Editable?) {

        if (s.toString().trim() == model?.email) {

            edit_bottom_label.visibility = View.VISIBLE
        } else {
            edit_bottom_label.visibility = View.GONE
        }
    }

    /**
     * Empty because TextWatcher requires it; visibility is handled entirely in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }


}
