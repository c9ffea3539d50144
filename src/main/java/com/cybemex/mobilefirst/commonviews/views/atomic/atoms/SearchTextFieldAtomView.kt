/*
 * A search field form atom that reports user activity as events carried on its model. The text
 * field stays unfocusable until applyStyle sets its input type, initial text, hint and handlers,
 * so no focus event is raised before a model exists. Typing, gaining focus, the search icon, the
 * keyboard action and the close icon all end in notifyEvent. That method copies the event kind,
 * focus state and current text into the model, posts the model with the group's form values, and
 * then clears the model's text. An input filter blocks the characters in forbiddenChars.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.atoms

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputEditText
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel
import com.cybemex.mobilefirst.commonviews.utils.SearchTextFieldAtomEnum

open class SearchTextFieldAtomView : RelativeLayout, TextWatcher, View.OnFocusChangeListener, StyleApplier<SearchTextFieldAtomModel>, FormView {
    private var model: SearchTextFieldAtomModel? = null
    override var atomicFormValidator: AtomicFormValidator? = null
    /**
     * Every character in this string is forbidden; the filter rejects any insertion that contains
     * one of them.
     */
    private val forbiddenChars: String = "*"

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs,  0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        atomicFormValidator = atomicFormValidator
        View.inflate(context, R.layout.search_text_field_layout, this)
        findViewById<TextInputEditText>(R.id.search_text_field).onFocusChangeListener = this
        findViewById<TextInputEditText>(R.id.search_text_field).addTextChangedListener(this)
        // The field stays unfocusable until applyStyle enables focus, so onFocusChange cannot post
        // an event while the model is still null.
        findViewById<TextInputEditText>(R.id.search_text_field).isFocusableInTouchMode = false
        findViewById<TextInputEditText>(R.id.search_text_field).isFocusable = false

        val filter = object : InputFilter {
            // Returning "" drops the entire inserted chunk, while returning null accepts it
            // unchanged. For example, pasting "a*b" inserts nothing, not "ab".
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                for (i in start until end) {
                    if (this@SearchTextFieldAtomView.forbiddenChars.contains("" + source?.get(i))) return ""

                }
                return null
            }
        }

        findViewById<TextInputEditText>(R.id.search_text_field).filters = arrayOf<InputFilter>(filter)
    }

    /**
     * Precondition: model.button must be non-null, because the button atom is styled from it at
     * the end of this method.
     */
    override fun applyStyle(model: SearchTextFieldAtomModel) {
        this.applyCommonStyles(model)

        if (model.isHidden) {
            this.visibility = GONE
        } else {
            this.visibility = VISIBLE
        }
        this.model = model

        findViewById<TextInputEditText>(R.id.search_text_field).run {
            inputType = resolveInputType(model)
            isFocusableInTouchMode = true
            isFocusable = true
        }

        model?.let { model ->
            model.text?.let {
                // setText also notifies the text watcher, so applying a model that has text posts
                // an AFTER_TEXT_CHANGED event.
                findViewById<TextInputEditText>(R.id.search_text_field).setText(model.text)
            }

            model.placeholder?.let {
                findViewById<TextInputEditText>(R.id.search_text_field).hint = it
            }
        }

        // The listeners are set again on every applyStyle, so they always act on the most recently
        // applied model.
        findViewById<ImageView>(R.id.img_Search).setOnClickListener {
            notifyEvent(SearchTextFieldAtomEnum.ON_SEARCH)
        }

        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            // Clearing the text fires afterTextChanged first, so an AFTER_TEXT_CHANGED event is
            // posted before ON_CLOSE.
            findViewById<TextInputEditText>(R.id.search_text_field).setText("")
            findViewById<ImageView>(R.id.img_close).visibility = View.GONE
            // The action button reappears only when the model's button has a title; otherwise it
            // stays hidden.
            model.button?.title?.let{
                findViewById<ButtonAtomView>(R.id.button).visibility = View.VISIBLE

            }?: kotlin.run{findViewById<ButtonAtomView>(R.id.button).visibility = View.GONE}


            notifyEvent(SearchTextFieldAtomEnum.ON_CLOSE)
            findViewById<TextInputEditText>(R.id.search_text_field).clearFocus()
        }
        findViewById<TextInputEditText>(R.id.search_text_field).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // The Search, Done and Next keys all post ON_SEARCH and consume the action. Any
                // other action returns false, so the editor's default handling runs.
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT -> {
                    notifyEvent(SearchTextFieldAtomEnum.ON_SEARCH)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        findViewById<ButtonAtomView>(R.id.button).applyStyle(model?.button!!)
    }

    override fun afterTextChanged(s: Editable?) {
        notifyEvent(SearchTextFieldAtomEnum.AFTER_TEXT_CHANGED)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only gaining focus is handled: the action button is hidden and the close icon shown until
     * the close icon is clicked. Losing focus posts nothing.
     */
    override fun onFocusChange(v: View?, focus: Boolean) {
        if (focus) {
            findViewById<ButtonAtomView>(R.id.button).visibility = View.GONE
            findViewById<ImageView>(R.id.img_close).visibility = View.VISIBLE
            notifyEvent(SearchTextFieldAtomEnum.EDIT_TEXT_ON_FOCUS)
        }
    }
    private fun notifyEvent(
        atomEnum: SearchTextFieldAtomEnum
    ) {
        // The model itself is the payload sent with the event, so the event kind, focus state and
        // current text are written into it before posting.
        model?.searchTextFieldEnum = atomEnum
        model?.hasFocus = findViewById<TextInputEditText>(R.id.search_text_field).hasFocus()
        model?.text = findViewById<TextInputEditText>(R.id.search_text_field).text.toString()
        ViewHelper.updateLiveData(context, ClickLiveDataObject(this, model, atomicFormValidator?.getFormValues(
            model?.groupName
        )))
        // The text is cleared after posting, so the model carries the typed text only for the
        // event just sent.
        model?.text = ""

    }

    private fun resolveInputType(model: SearchTextFieldAtomModel): Int {
        // Maps the model's type string to an input type. "secure" behaves like "password", and
        // unknown or null types fall back to plain text. For example, "email" gives the text class
        // with the email-address variation.
        return when(model.type) {
            "text" -> InputType.TYPE_CLASS_TEXT
            "number" -> InputType.TYPE_CLASS_NUMBER
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "phone" -> InputType.TYPE_CLASS_PHONE
            "password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "numberPassword" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "secure" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "date" -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            else -> InputType.TYPE_CLASS_TEXT
        }
    }
}
