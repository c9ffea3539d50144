/*
 * Hosts a single text field for a card number and spaces the digits into groups of four as the
 * user types. bindModel clears the layout, applies the common styles and adds a new
 * EditTextAtomView whose input gets a CardNumberTextWatcher. The watcher rewrites the text after
 * each change and triggers form validation.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.cybemex.atomic.models.molecules.CardEntryFieldModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.EditTextAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class CardEntryFieldMoleculeView: LinearLayout, StyleApplier<BaseModel>, FormView {

    override var atomicFormValidator: AtomicFormValidator? = null

    var cardModel: CardEntryFieldModel? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyStyle(model: BaseModel) {
        bindModel(model as CardEntryFieldModel)
    }

    fun bindModel(cardModel: CardEntryFieldModel) {
        removeAllViews()
        this.cardModel = cardModel
        this.applyCommonStyles(cardModel)

        // apply styles to edit text
        val editText = EditTextAtomView(context)
        editText.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        editText.id = View.generateViewId()
        // The watcher receives the validator held at this moment, so a validator assigned after
        // bindModel does not reach it.
        editText.inputText?.addTextChangedListener(CardNumberTextWatcher(editText.inputText!!, atomicFormValidator))
        editText.applyStyle(cardModel)
        addView(editText)
    }

    inner class CardNumberTextWatcher(private var editText: TextInputEditText, private var atomicFormValidator: AtomicFormValidator?): TextWatcher {

        private val space = ' '

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Empty text is left alone, so clearing the field causes no reformatting and no
         * validation.
         */
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                // The watcher removes itself first so that setText below does not call this method
                // again; it is added back at the end.
                editText.removeTextChangedListener(this)
                var c = s.length
                var sString: String = s.toString()
                atomicFormValidator?.validateFields()
                // Only lengths 5, 10, 15 and 20 are changed. Typing 5 after "1234" gives "12345",
                // which becomes "1234 5". Deleting back to "1234 " drops the trailing space and
                // gives "1234". Text of any other length is set back unchanged.
                if (sString.length % 5 == 0 && sString.length < 25) {
                    val lastChar = sString[sString.length - 1]
                    if (space == lastChar) {
                        c--
                        sString = sString.substring(0, c)
                        // Only the deletion branch writes the text into cardModel.
                        cardModel?.text = sString
                        atomicFormValidator?.validateFields()
                    } else {
                        c--
                        val prefix = sString.substring(0, c)
                        sString = StringBuilder(prefix).append(" ").append(sString[c]).toString()
                    }
                }
                editText.setText(sString)
                // Puts the cursor at the end of the rewritten text.
                editText.setSelection(sString.length)
                editText.addTextChangedListener(this)
                atomicFormValidator?.validateFields()
            }
        }
    }
}
