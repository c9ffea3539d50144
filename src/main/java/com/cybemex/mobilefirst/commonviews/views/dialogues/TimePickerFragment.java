/*
 * Shows a time picker dialog built from a TimePickerData passed in the arguments, and posts the
 * chosen time on an event bus. newInstance parcels the data under TIME_PICKER_DATA_KEY.
 * onCreateDialog injects the bus, reads the data back, and builds either a default-themed or a
 * Holo-light-themed TimePickerDialog with this fragment as listener. onTimeSet then posts a
 * TimeSelectedEvent that carries the request id from that same data. Both the bus and pickerData
 * are only set in onCreateDialog, so onTimeSet relies on it having run first.
 */
package com.cybemex.mobilefirst.commonviews.views.dialogues;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder;
import com.cybemex.mobilefirst.commonviews.events.TimeSelectedEvent;
import com.cybemex.mobilefirst.commonviews.models.TimePickerData;

import javax.inject.Inject;

import unnamed.BaseDialogFragment;
import unnamed.EventBus2;

public class TimePickerFragment extends BaseDialogFragment implements TimePickerDialog.OnTimeSetListener {

    public static final String TIME_PICKER_DATA_KEY = "TimePickerData";
    /**
     * Boundary used by isMorning: hours 0 to 11 count as morning, 12 to 23 do not.
     */
    public static final int MID_DAY = 12;

    @Inject
    public EventBus2 eventBus;

    /**
     * Read from the arguments in onCreateDialog. It supplies both the dialog's start values and
     * the request id posted in onTimeSet.
     */
    private TimePickerData pickerData;

    public static TimePickerFragment newInstance(TimePickerData data) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(TIME_PICKER_DATA_KEY, data);
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection happens when the dialog is built, not at construction, so eventBus is null
        // until this runs.
        CommonViewsInjectorBuilder.fromAppContext(getActivity().getApplicationContext())
                .inject(this);

        if (getArguments() != null) {
            pickerData = getArguments().getParcelable(TIME_PICKER_DATA_KEY);
        }

        // Precondition: the fragment must come from newInstance. With no arguments, pickerData is
        // still null at this call.
        if (pickerData.isAnalogPicker()) {
            return new TimePickerDialog(getActivity(), this,
                    pickerData.getHour(),
                    pickerData.getMinute(),
                    pickerData.is24HourFormat());
        } else {
            // The non-analog branch passes the platform Holo light dialog theme explicitly. The
            // hour, minute and 24-hour flag are the same as in the other branch.
            TimePickerDialog dialog = new TimePickerDialog(getActivity(),
                    android.R.style.Theme_Holo_Light_Dialog,
                    this,
                    pickerData.getHour(),
                    pickerData.getMinute(),
                    pickerData.is24HourFormat());
            // A ColorDrawable of 0 is fully transparent, so the window adds no background of its
            // own behind the themed dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            return dialog;
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The dialog reports hours 0 to 23. Example: 9 gives morning true, while 12 or 15 give
        // false.
        final boolean morning = isMorning(hourOfDay);
        eventBus.post(new TimeSelectedEvent(pickerData.getRequestId(), hourOfDay, minute,
                morning));
    }

    private boolean isMorning(int hourOfDay) {
        return hourOfDay < MID_DAY;
    }
}
