/*
 * Shows a system date picker dialog, seeded from its arguments, and reports the chosen date to a
 * registered listener together with a caller-supplied request tag. newInstance puts the initial,
 * minimum and maximum dates into the arguments bundle. onCreateDialog reads them back to build the
 * DatePickerDialog and applies any bounds. On confirm, onDateSet turns year, month and day into a
 * Date and forwards it. setListener must be called before the user picks, or the result is dropped
 * silently.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import com.cybemex.mobilefirst.core.utils.DateFormatHelper
import java.util.Calendar
import java.util.Date

class DatePickerFragment2 : BaseDialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object Factory {
        val selectDateKey = "BUNDLE_SELECT_DATE"
        val minDateKey = "BUNDLE_MIN_DATE"
        val maxDateKey = "BUNDLE_MAX_DATE"

        /**
         * selectedDate is stored even when null, while the min and max keys are left out when
         * null. onCreateDialog therefore treats a missing key and a null value the same way, by
         * checking getSerializable for null.
         */
        fun newInstance(selectedDate: Date?, minDate: Date?, maxDate: Date?): DatePickerFragment2 {
            val bundle = Bundle()
            bundle.putSerializable(selectDateKey, selectedDate)
            if(minDate != null) bundle.putSerializable(minDateKey, minDate)
            if(maxDate != null) bundle.putSerializable(maxDateKey, maxDate)
            val dialog = DatePickerFragment2()
            dialog.arguments = bundle
            return dialog
        }

    }


    /**
     * Passed back unchanged in onDatePicked, so one listener can tell several pickers apart; it
     * stays 0 unless setRequestTag is called.
     */
    private var tag: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A given initial date is turned into a Calendar; without one, the dialog opens on the
        // current date in the default time zone.
        val calendar =
            if (arguments?.getSerializable(selectDateKey) != null) DateFormatHelper.dateToCalendar(
                arguments?.getSerializable(selectDateKey) as Date
            )
            else Calendar.getInstance()


        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based (January is 0), the same as DatePickerDialog expects, so no
        // adjustment is made here or in onDateSet.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(activity as Context, this, year, month, day)
        if(arguments?.getSerializable(minDateKey) != null){
            datePickerDialog.datePicker.minDate = (arguments?.getSerializable(minDateKey) as Date).time
        }
        if(arguments?.getSerializable(maxDateKey) != null){
            datePickerDialog.datePicker.maxDate = (arguments?.getSerializable(maxDateKey) as Date).time
        }
        // Keeps the max date from falling before the min date
        if(datePickerDialog.datePicker.maxDate < datePickerDialog.datePicker.minDate){
            datePickerDialog.datePicker.maxDate = (arguments?.getSerializable(minDateKey) as Date).time
        }

        return datePickerDialog
    }

    fun setRequestTag(tag: Int) {
        this.tag = tag
    }

    private var listener: OnDatePickedListener? = null

    fun setListener(onPickerSelected: OnDatePickedListener) {
        this.listener = onPickerSelected
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        listener?.let { it ->
            val date = DateFormatHelper.from(year, month, day)
            it.onDatePicked(date, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnDatePickedListener {
        fun onDatePicked(date: Date, requestTag: Int)
    }
}
