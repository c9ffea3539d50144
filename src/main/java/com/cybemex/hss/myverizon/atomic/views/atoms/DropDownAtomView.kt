/*
 * A dropdown form field: a LinearLayout that inflates a label, a custom spinner and an
 * error/feedback label, then styles them from a DropDownAtomModel in applyStyle. The view keeps
 * selection and validation state in that model: item selections and the spinner's open and close
 * events update selectedItem, prevSelectedItem, spinnerClosed and fieldErrorMessage.
 * updateValidState then chooses between the error text with its error background and the feedback
 * text with the normal background. applyStyle must run before any spinner event or selection
 * callback, because those callbacks read the lateinit model. Each selection also posts a
 * ClickLiveDataObject through ViewHelper.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.Spinner

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import unnamed.ResourceUtils2

open class DropDownAtomView : LinearLayout, StyleApplier<DropDownAtomModel>, CustomAppCompatSpinner.OnSpinnerEventsListener, FormView{
    /**
     * Each constructor inflates and binds the child views, so the three lateinit views are set
     * before any caller can reach them; the model stays unset until applyStyle.
     */
    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    override var atomicFormValidator: AtomicFormValidator? = null
    lateinit var label: LabelAtomView
        private set
    lateinit var errorLabel: LabelAtomView
        private set
    lateinit var dropDown: CustomAppCompatSpinner
        private set
    /**
     * Set only in applyStyle. The callbacks, updateValidState and setBackgroundBasedOnState read
     * it, so calling any of them first throws UninitializedPropertyAccessException.
     */
    protected lateinit var model: DropDownAtomModel
    /**
     * Cached as non-null strings, where an empty string means there is no text, which makes
     * showHideErrorOrFeedBack hide the error label.
     */
    private var errorMessageText: String = ""
    private var feedbackText: String = ""

    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.drop_down_atom, this, true)
        initView()
    }

    private fun initView() {
        dropDown = findViewById(R.id.drop_down)
        label = findViewById(R.id.label)
        errorLabel = findViewById(R.id.error_label)
        // Shifts the open list down by 48dp, converted to pixels for the device density.
        dropDown.dropDownVerticalOffset = Utils.convertDIPToPixels(context, 48F).toInt()
        dropDown.spinnerEventsListener = this
    }

    override fun applyStyle(model: DropDownAtomModel) {
        applyCommonStyles(model)
        this.model = model
        if (model.title == null) {
            label.visibility = View.GONE
            label.setText("")
        } else {
            label.visibility = View.VISIBLE
            label.setText(model.title)
        }

        errorMessageText = if(model.errorMessage == null) "" else model.errorMessage!!
        feedbackText = if(model.feedback == null) "" else model.feedback!!
        // Only the feedback text is shown at first; error text appears later through
        // updateValidState.
        showHideErrorOrFeedBack(feedbackText)
        dropDown.isEnabled = model.enabled

        if(model.locked) dropDown.enabled = false

        // Disabled fields get the grey label and either the locked or the normal background,
        // depending on model.locked.
        if(!dropDown.isEnabled){
            label.setTextColor(resources.getColor(R.color.coolGray6))
            setBackgroundBasedOnState()
        }

        // When options are null or empty, no adapter or listener is set, and any adapter from an
        // earlier applyStyle call stays in place.
        val dropDownItems: List<String>? = model.options
        if (!dropDownItems.isNullOrEmpty()) {
            val adapter = object : ArrayAdapter<String>(context, R.layout.drop_down_item, dropDownItems) {

                private val typeface: Typeface = Utils.getFont(context, "verizonnhgeds-regular")

                // This renders the closed field, while getDropDownView renders each row of the
                // open list. Both reapply the font, 16sp size and grey disabled colour on the view
                // returned by super, which may be a recycled view.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = super.getView(position, convertView, parent) as CheckedTextView
                    v.setTypeface(typeface)
                    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    if(!dropDown.isEnabled) v.setTextColor(resources.getColor(R.color.coolGray6))
                    return v
                }

                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = super.getDropDownView(position, convertView, parent) as CheckedTextView
                    v.setTypeface(typeface)
                    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    if(!dropDown.isEnabled) v.setTextColor(resources.getColor(R.color.coolGray6))
                    return v
                }
            }

            adapter.setDropDownViewResource(R.layout.drop_down_list_item)
            dropDown.adapter = adapter
            dropDown.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // prevSelectedItem changes only when the position actually differs. A repeated
                    // callback for the same position keeps the earlier history.
                    if (model.selectedItem != position) {
                        model.prevSelectedItem = model.selectedItem
                        model.selectedItem = position
                    }
                    // Validation and the LiveData post run on every callback, even when the
                    // position did not change.
                    updateValidState()
                    ViewHelper.updateLiveData(context, ClickLiveDataObject(this@DropDownAtomView, model))
                }

            }
        }
        // Restores the stored selection only when it is in range. With 3 options, index 2 is
        // applied and index 3 is ignored; with null options the size counts as 0, so nothing is
        // selected.
        val itemToSelect = model.selectedItem

        if(itemToSelect != null && itemToSelect < (model.options?.size ?: 0))
        {
            dropDown.selection = itemToSelect
        }

    }

    fun updateValidState(focusOut: Boolean = false) {
        // The error shows only when the model is invalid and either the spinner has closed or a
        // field error message is set, so an untouched field shows no error. The message is chosen
        // in this order: fieldErrorMessage, then ruleErrorMessage, then the model's errorMessage.
        if (!model.isFieldValid() && (model.spinnerClosed == true || !TextUtils.isEmpty(model.fieldErrorMessage))) {
            model.fieldErrorMessage?.let { showHideErrorOrFeedBack(model.fieldErrorMessage!!) } ?: run { model.ruleErrorMessage?.let { showHideErrorOrFeedBack(model.ruleErrorMessage!!) } ?: run { showHideErrorOrFeedBack(errorMessageText) } }
            dropDown.backgroundResource = R.drawable.drop_down_atom_error_background
            // The error colour comes from model.errorTextColor, with black as the fallback, and is
            // applied only when "black" is present in sColorNameMap.
            Utils.sColorNameMap["black"]?.let { errorLabel.setTextColor(Utils.getColor(context, model.errorTextColor, ResourceUtils2.getColor(context, it))) }
        } else {
            setBackgroundBasedOnState()
            showHideErrorOrFeedBack(feedbackText)
            Utils.sColorNameMap["black"]?.let { errorLabel.setTextColor(ResourceUtils2.getColor(context, it)) }
        }
    }

    fun showHideErrorOrFeedBack(text: String) {
        if (text.isEmpty()) {
            errorLabel.visibility = View.GONE
        } else {
            errorLabel.visibility = View.VISIBLE
            errorLabel.setText(text)
        }
    }

    /**
     * Locked fields get the locked background and all other fields get the normal one. This is
     * used both when resetting from the error state and when styling a disabled field.
     */
    fun setBackgroundBasedOnState() {
        if(model.locked)
            dropDown.backgroundResource = R.drawable.drop_down_atom_locked_background
        else
            dropDown.backgroundResource = R.drawable.drop_down_atom_background
    }

    /**
     * Opening the spinner clears the field error flag and its message, and sets spinnerClosed to
     * false. Together with the empty fieldErrorMessage, this keeps updateValidState from showing
     * an error while the list is open.
     */
    override fun onSpinnerOpened(spinner: Spinner?) {
        model.isValidMap["fieldError"] = true
        model.fieldErrorMessage = null
        hideKeyBoard(context as? Activity)
        model.spinnerClosed = false
        dropDown.backgroundResource = R.drawable.drop_down_atom_focused_background
        showHideErrorOrFeedBack(feedbackText)
    }

    /**
     * The selection falls back to -1 when spinner is null. The form-wide validator runs first, and
     * then this field's state is redrawn.
     */
    override fun onSpinnerClosed(spinner: Spinner?) {
        model.prevSelectedItem = model.selectedItem
        model.selectedItem = spinner?.selectedItemPosition ?: -1
        model.spinnerClosed = true
        atomicFormValidator?.validateFields()
        updateValidState()
    }

    /**
     * Does nothing when the context is not an Activity. If no view has focus, the !! throws, and
     * the exception is logged instead of being passed on.
     */
    fun hideKeyBoard(activity: Activity?) {
        try {
            if (activity != null){
                val inputManager: InputMethodManager? = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputManager?.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        } catch (e: Exception) {
            Log.e("", "hideKeyboardException :$e")
        }
    }
}
