/*
 * Shows a DatePickerDialog that opens on today's date and limits picks to a range given as
 * MM/dd/yyyy strings in the fragment arguments. onCreateDialog turns both strings into epoch
 * milliseconds with parseDateToMillis, and onDateSet forwards the picked date to the listener
 * given to setDateChangeListener.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.DialogFragment;
import unnamed.Logger2;

public class GlobalDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{
    private static String TAG = GlobalDatePickerFragment.class.getSimpleName();

    /**
     * Held only in this field, not in the arguments, so an instance recreated by the system starts
     * without a listener and picks are dropped.
     */
    private GlobalDatePickerFragment$DateSetListener mDateSetListener;

    /**
     * Both strings are expected in MM/dd/yyyy form, as parseDateToMillis reads them.
     */
    public static GlobalDatePickerFragment newInstance(String minimumDate,String maximumDate){
        GlobalDatePickerFragment dateFragment = new GlobalDatePickerFragment();

            Bundle args = new Bundle();

            args.putString("startDate", minimumDate);
            args.putString("endDate", maximumDate);

            dateFragment.setArguments(args);
            return dateFragment;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        DatePickerDialog dialog = null;

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();


        String minimumDate = getArguments().getString("startDate");
        String maximumDate = getArguments().getString("endDate");

        Logger2.d(TAG , "startDate: " + minimumDate + " endDate: " + maximumDate);

            // Today's date in the device's default time zone is the initial selection.
            int year=c.get(Calendar.YEAR);
            int month=c.get(Calendar.MONTH);
            int day=c.get(Calendar.DAY_OF_MONTH);

            dialog=new DatePickerDialog(getActivity(),this,year,month,day);

            // Each bound is midnight local time of the given day.
            dialog.getDatePicker().setMinDate(parseDateToMillis(minimumDate));
            dialog.getDatePicker().setMaxDate(parseDateToMillis(maximumDate));

        return dialog;
    }

    /**
     * month is zero-based, 0 for January, and is passed on unchanged.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (mDateSetListener != null){
            mDateSetListener.onDateSet(year, month, day);
        }
    }

    public void setDateChangeListener(GlobalDatePickerFragment$DateSetListener listener) {
        mDateSetListener=listener;
    }

    /**
     * Parses with the default, lenient SimpleDateFormat, so an out-of-range month such as 13 rolls
     * into the next year; the Calendar round trip returns the same instant as the parsed Date.
     */
    long parseDateToMillis(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

        Date date2 = null;
        try {
            date2 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date2);


        long stDate = calendar.getTimeInMillis();

        return stDate;
    }


}
