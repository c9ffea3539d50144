/*
 * Renders a row of one-character edit boxes, one per digit in the model, with a title label above
 * and an error or feedback label below, and keeps the model's text in step with what the user
 * enters. applyStyle builds the boxes with ids 0 to n-1, fills them from the model's initial value
 * and styles them for the enabled, locked or disabled state. After that, each inner
 * DigitEditTextAtom handles typing, taps and delete keys. It rebuilds the combined string into
 * model.text, moves focus to the next or previous box, and calls the form validator and
 * updateValidity to refresh the backgrounds and the error label. The shared isPrePopulate flag is
 * true while applyStyle writes text, so onTextChanged ignores those writes.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.DigitTextFieldAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import unnamed.ResourceUtils2

open class DigitTextFieldAtomView : LinearLayout, StyleApplier<DigitTextFieldAtomModel>, FormView {

    /**
     * This is the default box count until applyStyle replaces it with model.digits; the boxes are
     * only created from applyStyle.
     */
    private var numOfDigits = 4
    /**
     * Ids of the boxes built so far. Ids equal indices, so the size of this list is the current
     * box count, which applyStyle compares with numOfDigits to decide whether to rebuild.
     */
    private val atomIds: MutableList<Int> = ArrayList<Int>()
    /**
     * Fallback error text, used by updateValidity when the model has neither a field nor a rule
     * error message.
     */
    private var errorMsg = ""
    /**
     * Text shown in the error label while the field is valid.
     */
    private var feedBack = ""
    /**
     * While true, onTextChanged skips its model updates, focus moves and validation; applyStyle
     * sets it around its own setText calls.
     */
    var isPrePopulate = true
    private var inputsCreated = false

    private var atomContainer: LinearLayout? = null
    private var digitsContainer: LinearLayout? = null
    var label: LabelAtomView? = null
    var errorLabel: LabelAtomView? = null
    override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * Assigned in applyStyle before createDigitInputs runs, so every box exists only after the
     * model is set; the box listeners and isSecured all read it.
     */
    protected lateinit var model: DigitTextFieldAtomModel

    /**
     * The count passed here is replaced by model.digits on the next applyStyle.
     */
    constructor(context: Context, numOfDigits: Int = 4) : super(context) {
        this.numOfDigits = numOfDigits
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    /**
     * The layout is attached to this view, and initView then caches the child references that the
     * rest of the class uses.
     */
    private fun inflateLayout(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.digit_text_field_atom,
            this, true
        )
        initView()
    }

    private fun initView() {
        atomContainer = findViewById(R.id.atom_container)
        digitsContainer = findViewById(R.id.digits_container)
        label = findViewById(R.id.label)
        errorLabel = findViewById(R.id.error_label)
    }

    override fun applyStyle(model: DigitTextFieldAtomModel) {
        applyCommonStyles(model)
        this.model = model
        // This must be set before any setText below; otherwise the prefilled characters would
        // write model.text, move focus and trigger validation as if typed.
        this.isPrePopulate = true
        numOfDigits = model.digits

        // The boxes are built on the first applyStyle and again when the digit count changes.
        // Other calls reuse the existing views.
        if (!inputsCreated || atomIds.size != numOfDigits) {
            // The old boxes are removed before the rebuild because the new boxes reuse ids 0 to
            // n-1, and findViewById(index) must find the new ones.
            digitsContainer?.removeAllViews()
            atomIds.clear()
            createDigitInputs()
            inputsCreated = true
        }

        if (model.title != null) {
            label?.visibility = View.VISIBLE
            label?.setText(model.title)
        } else {
            label?.visibility = View.GONE
            label?.setText("")
        }

        errorMsg = if (model.errorMessage != null) model.errorMessage!! else ""
        // Only indices below the initial value's length get a character. For example, "12" with 4
        // digits fills boxes 0 and 1 and leaves boxes 2 and 3 holding whatever text they had
        // before.
        model.initialValue?.let { initialValue ->
            (0 until numOfDigits).forEach { index ->
                val digitsAtom = findViewById<DigitEditTextAtom>(index)
                if ((initialValue as String).length > index) {
                    // In secured mode the real character is kept in the tag and the box shows the
                    // mask; shiftFocusAndSaveText reads the tag back when it builds model.text.
                    if (isSecured()) {
                        digitsAtom.tag = initialValue[index].toString()
                        digitsAtom.setText("•")
                    } else {
                        digitsAtom.setText(initialValue[index].toString())
                    }
                }
                setupUI(digitsAtom)
                // updateValidity runs here only when a field error message is present, so that
                // message appears without any user input.
                if (model.fieldErrorMessage != null) digitsAtom.updateValidity()
            }
        } ?: run {
            (0 until numOfDigits).forEach { index ->
                val digitsAtom = findViewById<DigitEditTextAtom>(index)
                // With no initial value, every box is cleared.
                digitsAtom.setText("")
                setupUI(digitsAtom)
                if (model.fieldErrorMessage != null) digitsAtom.updateValidity()
            }
        }

        feedBack = if (model.feedback != null) model.feedback!! else ""
        errorLabel?.setText(if (model.fieldErrorMessage != null) model.fieldErrorMessage else feedBack)

        // From here on, text changes come from the user and are handled by onTextChanged.
        isPrePopulate = false

    }

    /**
     * A box is enabled unless the model is disabled or locked. For example, enabled=true with
     * locked=true gives a disabled box with the locked background and black labels, while
     * enabled=false gives the disabled background and gray text.
     */
    private fun setupUI(v: DigitEditTextAtom) {
        v.isEnabled = true
        if (model.enabled) {
            if (model.locked) {
                v.isEnabled = false
            }
        } else {
            v.isEnabled = false
        }

        if (v.isEnabled) {
            v.setBackgroundResource(R.drawable.edit_text_atom_normal_background)
            v.setTextColor(
                Utils.getColor(
                    context,
                    model.enabledTextColor,
                    ResourceUtils2.getColor(context, R.color.black)
                )
            )
            label?.setTextColor(resources.getColor(R.color.black))
            errorLabel?.setTextColor(resources.getColor(R.color.black))
        } else if (model.locked) {
            v.setBackgroundResource(R.drawable.edit_text_atom_locked_background)
            v.setTextColor(
                Utils.getColor(
                    context,
                    model.enabledTextColor,
                    ResourceUtils2.getColor(context, R.color.black)
                )
            )
            label?.setTextColor(resources.getColor(R.color.black))
            errorLabel?.setTextColor(resources.getColor(R.color.black))
        } else {
            v.setBackgroundResource(R.drawable.edit_text_atom_disabled_background)
            v.setTextColor(
                Utils.getColor(
                    context,
                    model.disabledTextColor,
                    ResourceUtils2.getColor(context, R.color.coolGray3)
                )
            )
            label?.setTextColor(resources.getColor(R.color.coolGray6))
            errorLabel?.setTextColor(resources.getColor(R.color.coolGray6))

        }
    }

    /**
     * Concatenates each box's displayed text in index order. In secured mode this yields mask
     * characters; the real characters are assembled into model.text instead.
     */
    val text: String
        get() {
            var text = ""
            for (i in atomIds.indices) {
                val digitsAtom = findViewById<DigitEditTextAtom>(i)
                text += digitsAtom.text
            }

            return if (text.isEmpty()) "" else text
        }


    private fun createDigitInputs() {
        // Each box accepts at most one character.
        val inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))

        val atomLayoutParms: LinearLayout.LayoutParams

        // Screens at or below xhigh density get 35x39 dp boxes; denser screens get 39x44 dp.
        if (Utils.getScreenDensityDpi(context) <= DisplayMetrics.DENSITY_XHIGH) {
            atomLayoutParms = LinearLayout.LayoutParams(
                Utils.convertDIPToPixels(context, 35f).toInt(),
                Utils.convertDIPToPixels(context, 39f).toInt()
            )
        } else {
            atomLayoutParms = LinearLayout.LayoutParams(
                Utils.convertDIPToPixels(context, 39f).toInt(),
                Utils.convertDIPToPixels(context, 44f).toInt()
            )

        }

        // This adds an 8 dp gap to the right of each box; the same params object is assigned to
        // every box.
        atomLayoutParms.rightMargin = Utils.convertDIPToPixels(context, 8f).toInt()

        for (i in 0 until numOfDigits) {
            val digitsAtom = DigitEditTextAtom(context)
            digitsAtom.layoutParams = atomLayoutParms
            digitsAtom.inputType = resolveInputType(model)
            digitsAtom.typeface = Utils.getFont(digitsAtom.context, "verizonnhgeds-regular")
            digitsAtom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            digitsAtom.gravity = Gravity.CENTER
            digitsAtom.background = ResourceUtils2.getDrawable(
                digitsAtom.context,
                R.drawable.edit_text_atom_normal_background
            )

            digitsAtom.setFilters(inputFilters)
            // Each digit view uses its index as id so it can be looked up later
            digitsAtom.id = i

            digitsContainer?.addView(digitsAtom)
            atomIds.add(i)
        }
    }

    /**
     * Every model type, including the secured ones, maps to the numeric input class.
     */
    private fun resolveInputType(model: DigitTextFieldAtomModel): Int {
        return when (model.type) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * The comparison is case-sensitive because ignoreCase is false, so only the exact strings
     * "password" and "secure" count as secured.
     */
    fun isSecured(): Boolean {
        return model.type.equals("password", false) || model.type.equals(
            "secure",
            false
        )
    }

    /**
     * An inner class, so each box reads the outer model, isPrePopulate, errorLabel, feedBack and
     * the validator directly. Its onTextChanged has the same signature as TextView's own hook, so
     * it runs on every text change without being registered as a watcher.
     */
    inner class DigitEditTextAtom : AppCompatEditText, TextWatcher, View.OnFocusChangeListener,
        View.OnTouchListener {
        constructor(context: Context) : super(context) {
            initView()
        }

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            initView()
        }

        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        ) {
            initView()
        }

        /**
         * Long press and selection are turned off, and the box listens to its own touch and focus
         * events.
         */
        private fun initView() {
            setOnTouchListener(this)
            setLongClickable(false)
            setTextIsSelectable(false)
            onFocusChangeListener = this@DigitEditTextAtom
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // No op
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // The emptiness test comes first, so clearing a box never reads the model. For
            // example, if a secured box receives "7", the tag becomes "7" and the box shows the
            // mask; that second change re-enters this method with the mask and is skipped.
            if (charSequence.isNotEmpty() && (!isSecured() || (isSecured() && charSequence.toString() != "•")) && !isPrePopulate) {
                // Any user edit marks the field error as resolved and drops the field error
                // message.
                model.isValidMap["fieldError"] = true
                model.fieldErrorMessage = null

                if (isSecured()) {
                    tag = charSequence.toString()
                    setText("•")
                }

                // Rebuilds model.text from all boxes and moves focus to the next box, clearing it
                // so the next keystroke replaces its content.
                shiftFocusAndSaveText()

                atomicFormValidator?.validateFields()
                // Make sure we update - do this here to update as they type
                updateValidity()
            }
        }

        override fun afterTextChanged(editable: Editable) {
            // No op
        }

        /**
         * On finger release, the tapped box is cleared and its character is removed from
         * model.text. For example, if model.text is "1234", tapping box 2 leaves "124". Returning
         * false lets the default touch handling continue.
         */
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            //when user click on digit, remove text and wipe one from model
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                model.isValidMap["fieldError"] = true
                model.fieldErrorMessage = null
                isFocusable = true
                requestFocus()
                isCursorVisible = true
                // The cursor is placed on the single character before the text is cleared.
                if (length() == 1) {
                    setSelection(length() - 1)
                }
                setText("")
                val linearLayout: LinearLayout = parent as LinearLayout
                val index = linearLayout.indexOfChild(view)
                model.text?.let { text ->
                    if (index < text.length) {
                        model.text = text.removeRange(index, index + 1)
                    }
                }

                (atomicFormValidator)?.validateFields()
                // Make sure we update - do this here to update as they type
                updateValidity()
            }
            return false
        }

        /**
         * The input connection is wrapped so delete actions from the soft keyboard reach
         * sendKeyEvent; deleteSurroundingText is turned into a DEL key-down event.
         */
        override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {

            return object : InputConnectionWrapper(super.onCreateInputConnection(outAttrs),
                true) {
                override fun sendKeyEvent(event: KeyEvent): Boolean {
                    if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                        model.isValidMap["fieldError"] = true
                        model.fieldErrorMessage = null
                        // Focus moves back only when this box is already empty. A box that still
                        // holds a character is cleared by the default handling in
                        // super.sendKeyEvent.
                        if (text !== null && text!!.isEmpty())
                            shiftFocusAndSaveText(forward = false)

                        (atomicFormValidator)?.validateFields()
                        // Make sure we update - do this here to update as they type
                        updateValidity()
                    }

                    return super.sendKeyEvent(event)
                }

                override fun deleteSurroundingText(beforeLength: Int, afterLength: Int) =
                    sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        }

        /**
         * Walks every sibling box in order to rebuild the full string, using the tag for masked
         * boxes. Going forward, focus moves to the next box and clears it; on the last box, the
         * keyboard is hidden instead. Going backward, focus moves to the previous box, that box's
         * characters are cut from the buffer and it is cleared. For example, with "1", "2", "" and
         * delete pressed on the third box, the buffer goes from "12" to "1" and model.text becomes
         * "1".
         */
        fun shiftFocusAndSaveText(forward: Boolean = true) {
            val linearLayout: LinearLayout = parent as LinearLayout
            val count = linearLayout.childCount
            val stringEnteredBuff = StringBuffer("")

            for (i in 0 until count) {
                val v: AppCompatEditText = linearLayout.getChildAt(i) as AppCompatEditText
                stringEnteredBuff.append(if (isSecured() && v.text.toString() == "•") (v.tag ?: v.text) else v.text)

                if (forward) {
                    if (v == this && i < count - 1) {
                        v.clearFocus()
                        val nv: AppCompatEditText = linearLayout.getChildAt(i + 1) as AppCompatEditText
                        clearAndFocus(nv)
                    } else if (v == this) {
                        v.setCursorVisible(false)
                        val imManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imManager.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                } else {
                    // The first box has no previous box, so a backward shift there only saves the
                    // text.
                    if (v == this && i <= count - 1 && i > 0) {
                        v.clearFocus()
                        val pv: AppCompatEditText = linearLayout.getChildAt(i - 1) as AppCompatEditText
                        stringEnteredBuff.setLength(stringEnteredBuff.length - pv.length())
                        clearAndFocus(pv)
                    }
                }
            }

            model.text = stringEnteredBuff.toString()

        }

        /**
         * Clearing fires onTextChanged with empty text, which the emptiness check ignores.
         */
        private fun clearAndFocus(v: AppCompatEditText) {
            v.requestFocus()
            v.setText("")
        }

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                // Make sure the cursor is displayed
                isCursorVisible = true
            }

            // The error background wins over focus styling only after the field has been valid
            // once and is now invalid.
            if (!model.isFieldValid() && model.didBecomeValidOnce) {
                background =
                    ResourceUtils2.getDrawable(context, R.drawable.edit_text_atom_error_background)
            } else {
                if (hasFocus) {
                    background = ResourceUtils2.getDrawable(
                        context,
                        R.drawable.edit_text_atom_focused_background
                    )
                } else {
                    background = ResourceUtils2.getDrawable(
                        context,
                        R.drawable.edit_text_atom_normal_background
                    )
                }
            }
        }

        /**
         * The error state is shown when the field is invalid and either focusOut is set, the field
         * was valid before, or a field error message exists. The message shown is the field error
         * first, then the rule error, then errorMsg. Otherwise the feedback text is restored, and
         * each box gets the focused or normal background according to its own focus.
         */
        fun updateValidity(focusOut: Boolean = false) {
            val linearLayout: LinearLayout = parent as LinearLayout
            val count = linearLayout.childCount
            val isValid = model.isFieldValid()
            if (!isValid && (focusOut ||
                (model.didBecomeValidOnce || model.fieldErrorMessage != null))) {

                if (errorLabel != null) {
                    errorLabel!!.setTextColor(Utils.getColor(context,
                        model.errorTextColor,
                        ResourceUtils2.getColor(context, R.color.black)))
                }

                errorLabel?.setText(if (model.fieldErrorMessage != null) {
                    model.fieldErrorMessage
                } else if (model.ruleErrorMessage != null) {
                    model.ruleErrorMessage
                } else {
                    errorMsg
                })

                (0 until count).forEach { i ->
                    val v: View = linearLayout.getChildAt(i)
                    v.setBackgroundResource(R.drawable.edit_text_atom_error_background)
                }

            } else {
                // Update feedback if we have it
                errorLabel?.setText(feedBack)
                errorLabel?.setTextColor(
                    resources.getColor(R.color.black))

                // Otherwise just go back to a normal background
                (0 until count).forEach { i ->
                    val v: View = linearLayout.getChildAt(i)

                    if (v.hasFocus()) {
                        v.setBackgroundResource(R.drawable.edit_text_atom_focused_background)
                    } else {
                        v.setBackgroundResource(R.drawable.edit_text_atom_normal_background)
                    }
                }

            }
        }

    }

    companion object

}
