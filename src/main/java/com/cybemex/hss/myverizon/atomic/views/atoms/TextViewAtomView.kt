/*
 * A form text field that inflates a layout holding an input layout, an edit text and a label, then
 * configures them from a TextViewAtomModel in applyStyle. applyStyle keeps the model and sets the
 * label, fonts, height, hint, text, borders, enabled state and input type, with the text watcher
 * and click listener detached while the text is written. Edits and focus changes write back into
 * that same model and then call updateValidity, which shows either an error message with an error
 * background or the feedback text with normal borders. Clicks publish a ClickLiveDataObject
 * through ViewHelper. Until applyStyle has run, the model is null and the callbacks leave it
 * untouched.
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
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.TextViewAtomModel
import com.cybemex.hss.myverizon.atomic.utils.EmptyString
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import unnamed.ResourceUtils2
import unnamed.StringUtils2

/**
 * The view is its own text watcher and its own click, focus and touch listener, so the edit text
 * reports straight back here; as a FormView it exposes atomicFormValidator for a form to set.
 */
class TextViewAtomView : LinearLayout, TextWatcher, View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener,
    StyleApplier<TextViewAtomModel>, FormView {

  private var inputLayout: TextInputLayoutAtom? = null
  private var inputText: TextInputEditText? = null
  private var inputContainer: LinearLayout? = null
  /**
   * Null until applyStyle; after that, the focus and text callbacks change its selected, text,
   * fieldErrorMessage and didBecomeValidOnce values in place.
   */
  private var model: TextViewAtomModel? = null
  private var errorLabel: LabelAtomView? = null
  override var atomicFormValidator: AtomicFormValidator? = null
  /**
   * The label shows this text while the field is valid, so errorLabel carries both the feedback
   * line and errors.
   */
  private var feedbackText = ""
  /**
   * Last choice in updateValidity, used when the model has neither a field nor a rule error
   * message.
   */
  private var errorMessage = ""


  // Utility elements
  private var typeFace: Typeface? = null

  /**
   * Attributes are parsed before inflation; the two shorter constructors pass the
   * TextViewAtomStyle resource as the style.
   */
  constructor(context: Context) : super(context) {
    parseAttribute(context, null, R.style.TextViewAtomStyle)
    inflateLayout(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    parseAttribute(context, attrs, R.style.TextViewAtomStyle)
    inflateLayout(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    parseAttribute(context, attrs, defStyleAttr)
    inflateLayout(context)
  }

  /**
   * Inflating with attachToRoot true adds the children to this LinearLayout, which init's
   * findViewById calls depend on.
   */
  private fun inflateLayout(context: Context) {
    val inflater =
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(R.layout.text_view_atom, this, true)
    init()
  }

  protected fun parseAttribute(mContext: Context, attribute: AttributeSet?, defStyle: Int) {
    val customFontFamily = intArrayOf(
            android.R.attr.fontFamily
    )

    // obtainStyledAttributes expects a sorted attribute array; with one entry its index is 0.
    customFontFamily.sort()

    val array = mContext.obtainStyledAttributes(attribute, customFontFamily)
    try {
      val fontFamily = array.getString(customFontFamily.indexOf(android.R.attr.fontFamily))
      // Only when no fontFamily attribute is given does typeFace get the default font; otherwise
      // it stays null.
      if (fontFamily == null) {
        typeFace = Utils.getFont(mContext, "verizonnhgeds-regular")
      }
    } catch (e: Exception) {
      // a missing custom font is ignored
    } finally {
      array.recycle()
    }
  }

  protected fun init() {
    inputLayout = findViewById(R.id.input_layout)
    inputText = findViewById(R.id.input_text)
    errorLabel = findViewById(R.id.error_label)
    inputContainer = findViewById(R.id.input_container)

    // 12dp in pixels for the current density, e.g. 24 px on all four sides at density 2.0.
    val paddingPixel = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            resources.displayMetrics)
            .toInt()

    inputText?.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
    inputText?.setOnTouchListener(this)
    inputText?.onFocusChangeListener = this
  }

  override fun applyStyle(model: TextViewAtomModel) {

    this.model = model

    applyCommonStyles(model)
    errorLabel?.let {
      // An error message makes the label visible and colours it with errorTextColor, passing black
      // as the alternative colour; without one the label is hidden and errorMessage cleared.
      if (StringUtils2.isNotEmpty(model.errorMessage)) {
        errorMessage = model.errorMessage!!
        it.visibility = View.VISIBLE
        val errorColor = Utils.getColor(it.context, model.errorTextColor, ResourceUtils2.getColor(it.context, R.color.black))
        it.setTextColor(ColorStateList.valueOf(errorColor))
      } else {
        it.visibility = View.GONE
        errorMessage = ""
      }
    }
    if (model.placeholderFontStyle == null) {
      inputLayout?.typeface = Utils.getFontStyle(context, "verizonnhgeds-regular")
    } else {
      inputLayout?.typeface = Utils.getFontStyle(context, model.placeholderFontStyle)
    }
    if (model.height == null) {
      inputContainer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    } else {
      inputContainer?.layoutParams?.height = Utils.convertDIPToPixels(context, model.height!!).toInt()
    }
    //inputText
    inputText?.run {
      // Listeners are detached so that setText below does not run afterTextChanged, which would
      // rewrite the model text and start form validation during styling.
      removeTextChangedListener(this@TextViewAtomView)
      setOnClickListener(null)
      hint = model.placeholder?.let { it.EmptyString() }
      model.placeholderTextColor?.let {
        val hintColor = Utils.getColor(context, it, ResourceUtils2.getColor(context, R.color.coolGray3))
        setHintTextColor(hintColor)
      } ?: run {
        setHintTextColor(ResourceUtils2.getColor(context, R.color.coolGray3))
      }
      setText(model.text?.let { it.EmptyString() })
      if (model.fontStyle == null) {
        inputText?.typeface = Utils.getFontStyle(context, "verizonnhgeds-regular")
      } else {
        inputText?.typeface = Utils.getFontStyle(context, model.fontStyle)
      }

      // Borders are set first because applyEnabledState may then replace the background with the
      // disabled or locked drawable.
      updateBorders(model)

      applyEnabledState(model, this)
      // Puts the cursor after the restored text, e.g. at 3 for "abc".
      text?.let {
        setSelection(it.length)
      }

      inputType = getInputType(model)
      addTextChangedListener(this@TextViewAtomView)

      setOnClickListener(this@TextViewAtomView)
    }

    // Feedback sets the label text and makes the label visible again, even if the error branch
    // above hid it.
    if (model.feedback != null) {
      feedbackText = model.feedback!!
      errorLabel?.run {
        text = feedbackText
        visibility = View.VISIBLE
      }
    } else {
      feedbackText = ""
    }

    // A field error already present in the model is shown at once, since updateValidity displays
    // errors whenever fieldErrorMessage is set.
    if (model.fieldErrorMessage != null) {
      updateValidity()
    }

  }

  /**
   * locked overrides enabled. An enabled field gets enabledTextColor and the normal or focused
   * border; a disabled one gets disabledTextColor and the locked or disabled background.
   */
  private fun applyEnabledState(model: TextViewAtomModel, text: TextInputEditText) {
    inputLayout?.isEnabled = model.enabled

    if (model.locked) {
      inputLayout?.isEnabled = false
    }

    if (inputLayout?.isEnabled == true) {
      val color = Utils.getColor(context, model.enabledTextColor, ResourceUtils2.getColor(context, R.color.black))
      text.setTextColor(color)
      updateBorders(model)
    } else {
      val color = Utils.getColor(context, model.disabledTextColor, ResourceUtils2.getColor(context, R.color.coolGray3))
      text.setTextColor(color)

      if (model.locked) {
        text.setBackgroundResource(R.drawable.edit_text_atom_locked_background)
      } else {
        text.setBackgroundResource(R.drawable.edit_text_atom_disabled_background)
      }


    }

  }

  /**
   * Every branch adds the multi-line flag; null or unknown types fall back to plain text, and
   * "secure" and "password" give the same text password type.
   */
  private fun getInputType(model: TextViewAtomModel): Int {
    return when(model.type) {
      "number" -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_NUMBER
      "date" -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
      "numberPassword" -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
      "secure" -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
      "password" -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
      "email" -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
      "phone" -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_PHONE
      else -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
    }
  }


  /**
   * The published object carries this view and the current model, which is null before applyStyle.
   */
  override fun onClick(v: View?) {
    ViewHelper.updateLiveData(context, ClickLiveDataObject(this, model))
  }

  /**
   * hideBorders removes the background entirely; otherwise the focused drawable marks a selected
   * field.
   */
  private fun updateBorders(model: TextViewAtomModel) {

    if (!model.hideBorders) {
      if (model.selected) {
        inputText?.background = ResourceUtils2.getDrawable(context, R.drawable.edit_text_atom_focused_background)
      } else {
        inputText?.background = ResourceUtils2.getDrawable(context, R.drawable.edit_text_atom_normal_background)
      }
    } else {
      // no border
      inputText?.background = null
    }

  }

  /**
   * Focus gain resets didBecomeValidOnce. Focus loss forces any error to show through
   * updateValidity(true), then marks "fieldError" valid and clears fieldErrorMessage, so that
   * error no longer counts at the next check.
   */
  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    if (hasFocus) {
      model?.selected = true
      model?.let {
        updateBorders(it)
      }
      model?.didBecomeValidOnce = false
    } else {
      model?.selected = false
      updateValidity(true)
      model?.isValidMap?.put("fieldError", true)
      model?.fieldErrorMessage = null
    }
  }

  /**
   * Each edit clears the field error and stores the text with newlines replaced by spaces ("a\nb"
   * becomes "a b"). It then lets the form validator re-check its fields and refreshes this field's
   * display.
   */
  override fun afterTextChanged(s: Editable?) {
    model?.let {
      it.isValidMap?.put("fieldError", true)
    }
    model?.fieldErrorMessage = null
    model?.text = s?.toString()?.replace("\n", " ")
    atomicFormValidator?.validateFields()
    updateValidity()
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  /**
   * An invalid field shows an error only after focus loss, after didBecomeValidOnce is set, or
   * while a field error exists. The message is chosen as fieldErrorMessage, then ruleErrorMessage,
   * then errorMessage. The early return keeps the error background; every other path shows the
   * feedback text and normal borders. For example, invalid typing before the first blur shows only
   * the feedback.
   */
  fun updateValidity(focusOut: Boolean = false) {
    model?.let { inputModel ->
      if (!inputModel.isFieldValid()) {
        if (focusOut || inputModel.didBecomeValidOnce || inputModel.fieldErrorMessage != null) {
          errorLabel?.run {
            text = when {
              inputModel.fieldErrorMessage != null -> {
                inputModel.fieldErrorMessage
              }
              inputModel.ruleErrorMessage != null -> {
                inputModel.ruleErrorMessage
              }
              else -> errorMessage
            }
          }
          inputModel?.let {
            if (!it.hideBorders)
              inputText?.setBackgroundResource(R.drawable.edit_text_atom_error_background)
          }
          return
        }

      }
    }
    errorLabel?.run {
      text = feedbackText
    }
    model?.let {
      updateBorders(it)
    }
  }

  /**
   * Returning false leaves the touch unconsumed, so the edit text still handles focus and clicks
   * normally.
   */
  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    return false

  }

}
