/*
 * Shows a date picker dialog set up from fragment arguments and broadcasts the chosen date.
 * newInstance stores the selected date and optional bounds as serializable arguments.
 * onCreateDialog reads them back to set the initial day and the picker's minimum and maximum, and
 * uses the current date when no selected date is stored. When the user confirms, onDateSet wraps
 * the date in a DateHolder and posts it on the application's event bus rather than returning it to
 * a caller.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.utils.DateFormatHelper;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends BaseDialogFragment implements DatePickerDialog.OnDateSetListener {

    public static DatePickerFragment newInstance(Date selectedDate, Date minDate, Date maxDate){
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_SELECT_DATE", selectedDate);
        // Bounds are stored only when given, so onCreateDialog reads null for a missing key and
        // leaves that side of the picker open.
        if(minDate != null)
            args.putSerializable("BUNDLE_MIN_DATE", minDate);
        if(maxDate != null)
            args.putSerializable("BUNDLE_MAX_DATE", maxDate);
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        Calendar c = Calendar.getInstance();
        if(getArguments().getSerializable("BUNDLE_SELECT_DATE") != null)
             c = DateFormatHelper.dateToCalendar((Date) getArguments().getSerializable("BUNDLE_SELECT_DATE"));
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, and DatePickerDialog takes and reports them the same
        // way, so January passes through as 0 both here and in onDateSet.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        if(getArguments().getSerializable("BUNDLE_MIN_DATE") != null){
            Date minDate = (Date) getArguments().getSerializable("BUNDLE_MIN_DATE");
            pickerDialog.getDatePicker().setMinDate(minDate.getTime());
        }
        if(getArguments().getSerializable("BUNDLE_MAX_DATE") != null) {
            Date maxDate = (Date) getArguments().getSerializable("BUNDLE_MAX_DATE");
            pickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        return pickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Date date = DateFormatHelper.from(year, month, day);
        DateHolder dateHolder = new DateHolder(date);
        // Listeners get the date only through the event bus; the fragment keeps no copy of it.
        MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext()).provideEventBus().post(dateHolder);
    }
}
