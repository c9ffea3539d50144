/*
 * Setters or applyOptions store the listener, callback and three date strings, and show() parses
 * those strings only when it is called, so options must be set before it. A string that is
 * missing, blank or unparseable is ignored: the dialog then starts on today or leaves that side
 * unbounded.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Date picker opened from the support chat. The picked date goes to the date-set listener, and
 * every change of the shown date goes to the callback. Dates are given as month/day/year text.
 */
public class DatePickerAction {

    public interface DatePickerCallback {
        void onCalendarSelected(Calendar time);
    }

    /**
     * Parsed with Locale.US; SimpleDateFormat is lenient by default, so an out-of-range month or
     * day rolls forward instead of failing.
     */
    private static final String DATE_FORMAT = "M/d/yyyy";

    private DatePickerDialog.OnDateSetListener dateSetListener;
    private DatePickerCallback callback;
    private String defaultDate;
    private String minDate;
    private String maxDate;

    public void setDateSetListener(DatePickerDialog.OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    public void setCallback(DatePickerCallback callback) {
        this.callback = callback;
    }

    public void setDefaultDate(String defaultDate) {
        this.defaultDate = defaultDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Reads "defaultDate", "minDate" and "maxDate" from the message's extra parameters.
     */
    public void applyOptions(Map<String, Object> extraParam) {
        if (extraParam == null) {
            return;
        }
        // Only keys that are present overwrite, so values from the setters survive; non-string
        // values go through String.valueOf and must still parse in this format later.
        if (extraParam.get("defaultDate") != null) {
            defaultDate = String.valueOf(extraParam.get("defaultDate"));
        }
        if (extraParam.get("minDate") != null) {
            minDate = String.valueOf(extraParam.get("minDate"));
        }
        if (extraParam.get("maxDate") != null) {
            maxDate = String.valueOf(extraParam.get("maxDate"));
        }
    }

    public void show(BaseActivity activity) {
        Calendar start = Calendar.getInstance();
        Date initial = parseDate(defaultDate);
        if (initial != null) {
            start.setTime(initial);
        }
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
        DatePickerDialog dialog = new DatePickerDialog(activity, dateSetListener,
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        Date min = parseDate(minDate);
        if (min != null) {
            // Bounds are the parsed date's midnight in the device's default time zone, in
            // milliseconds.
            datePicker.setMinDate(min.getTime());
        }
        Date max = parseDate(maxDate);
        if (max != null) {
            datePicker.setMaxDate(max.getTime());
        }
        // Fires as the shown date moves, before the user confirms; the dateSetListener hears only
        // the confirmed date.
        datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (callback != null) {
                    Calendar time = Calendar.getInstance();
                    // set keeps the current time of day from getInstance; monthOfYear is already
                    // zero-based, as Calendar wants.
                    time.set(year, monthOfYear, dayOfMonth);
                    callback.onCalendarSelected(time);
                }
            }
        });
        dialog.show();
    }

    private static Date parseDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            // parse reads from the start of the text and ignores anything after a valid date.
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
