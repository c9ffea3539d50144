/*
 * Shows a time picker that starts at the current time. When the user picks a time, it converts it
 * to 12-hour form, makes it the only entry of the activity's time dropdown, and writes hour,
 * minute and AM/PM flag into static fields of AutoRunFragment and SpringCleaningFragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class TimePickerFragment2 extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {


    /**
     * Builds the dialog with its own style and with 24-hour display following the system setting,
     * and leaves the title empty. If building fails, no dialog is returned.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimePickerDialog timePickerDialog  =null;

        try {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            timePickerDialog = new TimePickerDialog(getActivity(), R.style.TimePickerDialogStyle, this, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));

            timePickerDialog.setTitle("");
        }
        catch(Exception e){
            return null;
        }

       return timePickerDialog;
    }

    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        try {

            Activity activity = getActivity();
            if (activity != null) {

                MFDropDown timePickerDrop = (MFDropDown) getActivity().findViewById(R.id.time_picker_dropdown);
                int alarmAmPm;
                String amPm;
                // Converts to 12-hour form, where alarmAmPm is 0 for AM and 1 for PM. For example,
                // 0 becomes 12 AM, 11 stays 11 AM, 12 stays 12 PM, and 15 becomes 3 PM.
                if (hourOfDay >= 12) {
                    if (hourOfDay != 12) {
                        hourOfDay -= 12;
                    }
                    amPm = "PM";
                    alarmAmPm = 1;
                } else {
                    if (hourOfDay == 0) {
                        hourOfDay = 12;
                    }
                    amPm = "AM";
                    alarmAmPm = 0;
                }
                if (timePickerDrop != null) {
                    ArrayList<String> timePickerData = new ArrayList<String>();

                    if (hourOfDay != -1 && minute != -1) {
                        // Pads both parts to two digits: 15:07 is shown as "03:07 PM".
                        String hourTime = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                        String minuteTime = minute < 10 ? "0" + minute : minute + "";
                        timePickerData.add(hourTime + ":" + minuteTime + " " + amPm);
                    } else {
                        timePickerData.add("");

                    }
                    // The dropdown's adapter is replaced with a one-item list and that item is
                    // selected.
                    MFDropDownAdapter dropDownadapter = new MFDropDownAdapter(getActivity()
                            .getBaseContext(), timePickerData);
                    timePickerDrop.setAdapter(dropDownadapter);
                    timePickerDrop.setSelection(0);
                    DiagLog.logSelfDebug((String) timePickerDrop.getSelectedItem());

                }
                // These shared fields receive the 12-hour hour, so readers must combine it with
                // the AM/PM flag. For example, 15:30 gives hour 3, minute 30 and flag 1.
                AutoRunFragment.alarmHour = hourOfDay;
                AutoRunFragment.alarmMinute = minute;
                AutoRunFragment.alarmAmPm = alarmAmPm;
                SpringCleaningFragment.hour = hourOfDay;
                SpringCleaningFragment.minute = minute;
                SpringCleaningFragment.amPm = alarmAmPm;
            }
        }catch(Exception e) {
            DiagLog.logErrorSelf("Error in time picker fragment");
        }
    }
}
