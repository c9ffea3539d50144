/*
 * Shows a date in a drop-down atom, but a tap opens a date picker dialog in place of the spinner
 * list. applyStyle must run before any tap, because it stores the model, builds the date format
 * and installs the click handler. A full-size view stacked over the drop-down catches taps and
 * toggles the picker. onDateSet formats the chosen date, makes it the only adapter option, writes
 * it to the model and posts a click live-data event. pickerOpen records whether the dialog is
 * showing, across show, date-set and cancel.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.app.DatePickerDialog
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.FrameLayout

import com.cybemex.hss.myverizon.atomic.models.atoms.DateDropDownEntryFieldAtomModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class DateDropDownEntryFieldAtomView : FrameLayout, DatePickerDialog.OnDateSetListener, StyleApplier<DateDropDownEntryFieldAtomModel>, FormView {

    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            // Passes the validator on to the inner drop-down, so validation is checked against
            // that view.
            dropDown.atomicFormValidator = value
        }

    lateinit var model: DateDropDownEntryFieldAtomModel
    lateinit var dropDown: DropDownAtomView
    lateinit var view: View
    /**
     * Set only in applyStyle; any parse or format call before that throws, since the property is
     * lateinit.
     */
    private lateinit var dateFormat: SimpleDateFormat
    private var dayOfMonth: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    private var pickerOpen: Boolean = false


    constructor(context: Context) : super(context) {
        initFromContext(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromContext(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initFromContext(context)
    }

    private fun initFromContext(context: Context) {
        initView(context)
    }

    private fun initView(context: Context) {
        dropDown = DropDownAtomView(context)
        addView(dropDown)
        view = View(context)
        val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = layoutParams
        // Added after the drop-down, so it is drawn on top and receives touches first.
        addView(view)
    }

    override fun applyStyle(model: DateDropDownEntryFieldAtomModel) {
        this.model = model

        dropDown.applyStyle(model)
        // A zero list width and no clickability keep the spinner's own option list from appearing.
        dropDown.dropDown.dropDownWidth = 0
        dropDown.isClickable = false

        // The overlay view intercepts taps so a date picker is shown instead of the spinner list
        view.setOnClickListener {
            if (!pickerOpen) {
                dropDown.onSpinnerOpened(dropDown.dropDown)
                showDatePicker()
            } else {

                // Reached when a tap lands while pickerOpen is still true; it only resets the
                // spinner's opened state.
                dropDown.onSpinnerClosed(dropDown.dropDown)
            }

        }

        val dateFormat = model.dateFormat
        this.dateFormat = SimpleDateFormat(dateFormat)
        // Strict parsing makes isParsableDate reject out-of-range fields, such as a month of 13,
        // where lenient parsing would roll them over.
        this.dateFormat.isLenient = false
        val date = model.date
        if (date != null) {
            if (isParsableDate(date)) {
                setSpinnerAdapter(date)
                val dateMillis = parseDateMillis(date)
                if (DateUtils.isToday(dateMillis)) {
                    // A model date that falls on the current day shows as "Today", both as the
                    // initial value and in the adapter label.
                    model.initialValue = "Today"
                }
            }
        }
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        pickerOpen = false
        val calendar = Calendar.getInstance()
        // Only year, month and day are changed; the time of day stays at the current time.
        // monthOfYear is zero-based, as DatePicker reports it.
        calendar.set(year, monthOfYear, dayOfMonth)

        // Formatting with the model's pattern lets setSpinnerAdapter parse the string back with
        // the same format.
        val dateString = dateFormat.format(calendar.time)
        setSpinnerAdapter(dateString)

        dropDown.onSpinnerClosed(dropDown.dropDown)
        model.date = dateString
        ViewHelper.updateLiveData(context, ClickLiveDataObject(this, model))

    }

    private fun setSpinnerAdapter(formattedDate: String) {
        val dateMillis = parseDateMillis(formattedDate)
        val listString = if (DateUtils.isToday(dateMillis)) {
            "Today"
        } else {
            formattedDate
        }
        val list = ArrayList<String>()
        list.add(0, listString)
        // The option list always holds exactly one entry: "Today" or the formatted date.
        model.options = list

        val dropDownAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, model.options as ArrayList<String>)
        dropDown.dropDown.adapter = dropDownAdapter
    }

    private fun showDatePicker() {

        // The dialog always opens on the current date, not on the model's stored date.
        val calendar = Calendar.getInstance()
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        month = calendar.get(Calendar.MONTH)
        year = calendar.get(Calendar.YEAR)

        val datePickerDialog = DatePickerDialog(context, this, year, month, dayOfMonth)

        model.minDate?.let {
            if (isParsableDate(it)) {
                // Bounds that do not parse with the model's format are skipped, and the picker
                // stays unbounded on that side.
                datePickerDialog.datePicker.minDate = parseDateMillis(it)
            }
        }

        model.maxDate?.let {
            if (isParsableDate(it)) {
                datePickerDialog.datePicker.maxDate = parseDateMillis(it)
            }
        }

        datePickerDialog.setOnCancelListener {

            pickerOpen = false
            dropDown.onSpinnerClosed(dropDown.dropDown)
        }

        datePickerDialog.show()
        // Set after show(), so the overlay's next tap takes the close branch until the dialog is
        // set or cancelled.
        pickerOpen = true

    }

    /**
     * Returns 0 when parsing fails, so applyStyle and showDatePicker first call isParsableDate.
     */
    private fun parseDateMillis(dateString: String): Long {
        var millis: Long = 0
        try {
            val date = dateFormat.parse(dateString)
            millis = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return millis
    }

    /**
     * Returns false only on ParseException; any other exception from parse is not caught here.
     */
    private fun isParsableDate(dateString: String): Boolean {
        try {
            dateFormat.parse(dateString)
        } catch (e: ParseException) {
            return false
        }

        return true
    }

}
