/*
 * Renders a form text field from an inflated layout that holds a hint label, a Material input
 * layout and an edit text, and drives it from an EditTextAtomModel. applyStyle copies the model
 * into the widgets and detaches this view's text and click listeners while doing so, so its own
 * setText calls don't feed back into the model. Typing flows through afterTextChanged into the
 * model, the form validator and updateValidity, which switches between the error look and the
 * normal look. Focus changes swap between raw and masked text when a display mask and a display
 * format are both set, and clicks are published as a ClickLiveDataObject.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import androidx.core.content.ContextCompat
import unnamed.ResourceUtils2

/**
 * An edittext view with a hint label and an error message. Basically a TextInputLayout
 * from the material design component.
 */
open class EditTextAtomView :
    LinearLayout,
    TextWatcher,
    View.OnClickListener,
    View.OnFocusChangeListener,
    StyleApplier<EditTextAtomModel>,
    FormView {
    /**
     * Set from outside; afterTextChanged asks it to recheck the form on each edit, and no recheck
     * happens while it is null.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
    var inputText: TextInputEditText? = null
        private set
    var inputLayout: TextInputLayoutAtom? = null
        private set
    var hintLabel: LabelAtomView? = null
        private set
    /**
     * Holds the model from the last applyStyle; every model update in the handlers is skipped
     * while it is null.
     */
    protected var model: EditTextAtomModel? = null
    /**
     * Fallback error text, which updateValidity shows only when the model has neither a field
     * error message nor a rule error message.
     */
    private var errorMessage = ""
    /**
     * Text shown in the error slot in the normal state; set by applyStyle and restored both on
     * focus gain and by the valid branch of updateValidity.
     */
    private var feedback = ""
    /**
     * Filled by parseAttribute before inflation, so init can apply it to the input text; stays
     * null when the font attribute is given.
     */
    private var typeFace: Typeface? = null

    /**
     * Each constructor reads attributes first and inflates second, because init reads typeFace.
     */
    constructor(context: Context) : super(context) {
        parseAttribute(context, null, R.style.EditTextAtomStyle)
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttribute(context, attrs, R.style.EditTextAtomStyle)
        inflateLayout(context)
    }

    /**
     * Passes defStyleAttr on as parseAttribute's third argument, where the other constructors pass
     * the EditTextAtomStyle style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        parseAttribute(context, attrs, defStyleAttr)
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.edit_text_atom, this, true)
        // Runs after inflating with this view as parent, since init finds the inflated children by
        // id.
        init()
    }

    // Attr list, kept in ascending order for the lookup below
    protected fun parseAttribute(mContext: Context, attribute: AttributeSet?, defStyleAttr: Int) {
        val attrs = intArrayOf(
            android.R.attr.fontFamily
        ).apply { sort() }
        val typedArray = mContext.obtainStyledAttributes(attribute, attrs)
        try {
            // getString returns null when the attribute isn't set, and that is the only case that
            // loads the bundled font; any exception leaves typeFace unset.
            val fontType = typedArray.getString(attrs.indexOf(android.R.attr.fontFamily))
            if (fontType == null) typeFace = Utils.getFont(mContext, "verizonnhgeds-regular")
        } catch (e: Exception) {
            // ignore the error on setting typeface, let it default
        } finally {
            typedArray.recycle()
        }
    }

    protected fun init() {
        hintLabel = findViewById(R.id.hint_label)
        inputLayout = findViewById(R.id.input_layout)
        inputText = findViewById(R.id.input_text)
        inputLayout?.isHelperTextEnabled = true
        inputLayout?.setErrorTextAppearance(R.style.EditTextAtomErrorStyle)
        inputText?.typeface = typeFace
        // Converts 12 dp to pixels for the current screen; at a density of 2.0 this gives 24 px of
        // padding on each side.
        val paddingScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        inputText?.setPadding(paddingScale, paddingScale, paddingScale, paddingScale)
        inputText?.onFocusChangeListener = this
        // No end icon until applyStyle finds a secured type and switches to a custom icon, whose
        // drawable updateValidity then sets or clears.
        inputLayout?.endIconMode = TextInputLayout.END_ICON_NONE
    }

    override fun applyStyle(model: EditTextAtomModel) {
        this.model = model
        applyCommonStyles(model)

        // Detached so the setText calls below don't run afterTextChanged, which would overwrite
        // model.text and revalidate; both listeners are reattached once the model is applied.
        inputText?.removeTextChangedListener(this)
        inputText?.setOnClickListener(null)

        model.let {
            if (it.title == null) {
                hintLabel?.visibility = View.GONE
                hintLabel?.text = ""
            } else {
                hintLabel?.visibility = View.VISIBLE
                hintLabel?.text = it.title
            }
            errorMessage = it.errorMessage ?: ""
            if (it.text == null) {
                inputText?.setText("")
                inputText?.setSelection(0)
            } else {
                // With both a mask and a format, the field shows transformed text while unfocused
                // and raw model text while focused; the cursor goes to the end of whatever is
                // shown.
                if (shouldMaskText()) {
                    val formattedText = Utils.transformString(it.text, it.displayMask, it.displayFormat)
                    inputText?.setText(formattedText)
                    formattedText?.let {
                        inputText?.setSelection(it.length)
                    }
                } else {
                    inputText?.setText(it.text)
                    it.text?.let { text -> inputText?.setSelection(text.length) }
                }
            }
            // Must run before applyTextInEditTextAtom, which reads isEnabled to choose colors and
            // background.
            inputLayout?.isEnabled = it.enabled

            applyTextInEditTextAtom()
            inputText?.hint = it.placeholder ?: ""
            feedback = model.feedback ?: ""
            // Feedback fills the error slot first; updateValidity may replace it with an error
            // message.
            inputLayout?.error = feedback
            // Example: a type of "email" gives TYPE_CLASS_TEXT combined with the email address
            // variation.
            inputText?.inputType = resolveInputType(model)
            if (isSecured()) inputLayout?.endIconMode = TextInputLayout.END_ICON_CUSTOM
        }
        inputText?.addTextChangedListener(this)
        inputText?.setOnClickListener(this)
        // A preset field error message is shown at once, because updateValidity shows errors when
        // fieldErrorMessage is non-null even without a focus change.
        if (model.fieldErrorMessage != null) updateValidity()
    }

    /**
     * Picks one of three looks: enabled, with black text and a background chosen by selected;
     * locked, which forces the layout disabled but keeps black text on the locked background; or
     * disabled, with gray text and labels. A locked model overrides the model's enabled flag.
     */
    private fun applyTextInEditTextAtom() {
        if (model?.locked == true) {
            inputLayout?.isEnabled = false
        }

        if (inputLayout?.isEnabled == true) {
            inputText?.setTextColor(Utils.getColor(context, model?.enabledTextColor, ResourceUtils2.getColor(context, R.color.black)))
            hintLabel?.setTextColor(resources.getColor(R.color.black))
            inputLayout?.setHelperTextColor(ColorStateList.valueOf(resources.getColor(R.color.black)))
            // set initial focus as per model
            setBackgroundBasedOnState(model!!)
        } else if (model?.locked == true) {
            inputText?.setBackgroundResource(R.drawable.edit_text_atom_locked_background)
            inputText?.setTextColor(Utils.getColor(context, model?.enabledTextColor, ResourceUtils2.getColor(context, R.color.black)))
            hintLabel?.setTextColor(resources.getColor(R.color.black))
            inputLayout?.setHelperTextColor(ColorStateList.valueOf(resources.getColor(R.color.black)))
        } else {
            inputText?.setBackgroundResource(R.drawable.edit_text_atom_disabled_background)
            inputText?.setTextColor(Utils.getColor(context, model?.disabledTextColor, ResourceUtils2.getColor(context, R.color.coolGray3)))
            hintLabel?.setTextColor(resources.getColor(R.color.coolGray6))
            inputLayout?.setHelperTextColor(ColorStateList.valueOf(resources.getColor(R.color.coolGray6)))
        }
    }

    private fun setBackgroundBasedOnState(model: EditTextAtomModel) {
        if (model.selected) {
            inputText?.setBackgroundResource(R.drawable.edit_text_atom_focused_background)
        } else {
            inputText?.setBackgroundResource(R.drawable.edit_text_atom_normal_background)
        }
    }

    /**
     * A null type and any unknown name give plain text; the four secured names map to the password
     * variation of the number or text class, the same names isSecured accepts.
     */
    private fun resolveInputType(model: EditTextAtomModel): Int {
        val inputType = model.type ?: return InputType.TYPE_CLASS_TEXT

        return when (inputType) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            "numberSecure", "numberPassword" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "date" -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "secure", "password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "phone" -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Stores the raw text, lets the form validator recheck, then refreshes the error look; because
     * focusOut is false and the field message was just cleared, errors appear here only once
     * didBecomeValidOnce is true.
     */
    override fun afterTextChanged(s: Editable?) {
        // clear any previous field error before revalidating the new text
        model?.isValidMap?.put("fieldError", true)
        model?.fieldErrorMessage = null
        model?.text = s?.toString()
        atomicFormValidator?.validateFields()
        updateValidity()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // clearTextOnTap takes priority over unmasking; its setText runs afterTextChanged
            // because the listener is still attached.
            if (model?.clearTextOnTap == true) {
                model?.text = ""
                inputText?.setText("")
            } else if (shouldMaskText()) {
                // The listener is detached while the raw text replaces the masked display, so
                // model.text isn't rewritten and validation isn't run.
                inputText?.removeTextChangedListener(this)
                inputText?.setText(model?.text)
                model?.text?.let { inputText?.setSelection(it.length) }
                inputText?.addTextChangedListener(this)
            }
            inputLayout?.endIconDrawable = null
            model?.selected = true
            inputLayout?.error = feedback
            model?.let { setBackgroundBasedOnState(it) }
            // Reset on focus, so while typing afterTextChanged shows errors only after
            // didBecomeValidOnce becomes true again.
            model?.didBecomeValidOnce = false
        } else {
            model?.selected = false
            model?.isValidMap?.put("fieldError", true)
            model?.fieldErrorMessage = null
            // Losing focus always reveals an invalid state, since focusOut satisfies the trigger
            // condition on its own.
            updateValidity(true)
            if (shouldMaskText()) {
                inputText?.removeTextChangedListener(this)
                // Masks what is currently shown, which after typing equals model.text; the model
                // keeps the raw value.
                val textString = inputText?.text?.toString()
                inputText?.setText(Utils.transformString(textString, model?.displayMask, model?.displayFormat))
                inputText?.addTextChangedListener(this)
            }
        }
    }

    protected fun shouldMaskText(): Boolean {
        // Masking needs both values; with only one of them set, text is shown raw at all times.
        return model?.displayFormat != null && model?.displayMask != null
    }

    fun updateValidity(focusOut: Boolean = false) {
        val model = model
        // Errors show only when the model is invalid and at least one trigger holds: focus just
        // left, the field has been valid once, or a field error message is set. Example: typing
        // into a fresh invalid field with didBecomeValidOnce false keeps the normal look until the
        // field loses focus.
        if (model != null && !model.isFieldValid() && (focusOut || model.didBecomeValidOnce || model.fieldErrorMessage != null)) {
            if (isSecured()) {
                // A failure to load the error drawable is swallowed, leaving the previous end icon
                // in place.
                try {
                    inputLayout?.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_drawable)
                } catch (e: Exception) {
                    // ignore failures loading the error drawable
                }
            } else {
                inputLayout?.endIconDrawable = null
            }
            // When sColorNameMap has no "black" entry, the helper text color is left unchanged.
            Utils.sColorNameMap["black"]?.let {
                val colorCode = Utils.getColor(
                    context, model.errorTextColor, ResourceUtils2.getColor(
                        context,
                        it
                    )
                )
                inputLayout?.setHelperTextColor(ColorStateList.valueOf(colorCode))
            }
            // Priority order: the field error message, then the rule error message, then the
            // errorMessage captured in applyStyle.
            val errorText = if (model.fieldErrorMessage != null) model.fieldErrorMessage else if (model.ruleErrorMessage != null) model.ruleErrorMessage else errorMessage
            inputLayout?.error = errorText
            inputText?.setBackgroundResource(R.drawable.edit_text_atom_error_background)
        } else {
            // Restores the normal look: no end icon, feedback text and the background chosen by
            // selected.
            inputLayout?.endIconDrawable = null
            inputLayout?.error = feedback
            Utils.sColorNameMap["black"]?.let {
                inputLayout?.setHelperTextColor(ColorStateList.valueOf(ResourceUtils2.getColor(context, it)))
            }
            model?.let { setBackgroundBasedOnState(it) }
        }
    }

    /**
     * let on a nullable value still runs with null, so a missing model or type yields false.
     */
    fun isSecured(): Boolean = model?.type.let {
        it == "password" || it == "secure" || it == "numberSecure" || it == "numberPassword"
    }

    override fun onClick(v: View) {
        // Sends this view and its current model, which may be null, to ViewHelper as a click
        // event.
        ViewHelper.updateLiveData(context, ClickLiveDataObject(this, model))
    }
}
