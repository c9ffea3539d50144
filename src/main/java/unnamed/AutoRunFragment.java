/*
 * Lets the user turn the automatic health check on or off, pick how often it repeats (every day,
 * every other day or once a week) and save that as a repeating AlarmManager broadcast to
 * NotificationAlarmReceiver. onCreateView loads the saved hour, minute, AM/PM and on-state from
 * PrefsHelper into the public static fields, restores the interval checkboxes from the saved
 * request code, and wires listeners that only change in-memory state. Nothing is written or
 * scheduled until the save button runs: it persists the settings, cancels the alarms for all three
 * intervals and calls scheduleAlarm. The interval in days doubles as the PendingIntent request
 * code, so cancelAlarm with 1, 2 and 7 together clears any schedule set here.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.pelvatix.mips.selfdiagnostic.receiver.NotificationAlarmReceiver;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Lets the user schedule the automatic health check.
 */
public class AutoRunFragment extends MobileFirstBaseFragment {
    private View rootView;

    /**
     * Time of the pending schedule, static so it is shared across fragment instances and can be
     * read or written from other classes. -1 means no value, and the save button will not schedule
     * while hour, minute or AM/PM is -1. Hour may be 0 or 12 for twelve o'clock: updateTimeText
     * shows 0 as 12 and scheduleAlarm reduces 12 to 0.
     */
    public static int alarmHour = -1;
    public static int alarmMinute = -1;
    /**
     * 0 for AM and 1 for PM, the values Calendar.AM_PM takes in scheduleAlarm.
     */
    public static int alarmAmPm = -1;
    /**
     * Mirrors the switch; the switch listener changes it, and it is saved to NOTIFICATION_ON_STATE
     * only when the save button is pressed.
     */
    public static boolean autoRunEnabled = false;

    /**
     * Source of the screen's titles, subtitles and extra strings, taken from the "model" argument.
     */
    private DHCMobileFirstFragmentLeafModel model;

    public AutoRunFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // The fragment must be created with arguments that carry the "model" parcelable. With no
    // arguments, getArguments returns null and this line throws.
    Bundle bn = this.getArguments();
    this.model = (DHCMobileFirstFragmentLeafModel)bn.getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
       
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is sent only when the controller does not already report the title
        // "schedule", so showing this screen again under that title is not counted twice. The
        // activity check keeps a detached fragment from reaching getActivity().
        if(!DeviceHealthController.getInstance().isSameTitle("schedule") && getActivity()!=null){
            HashMap<String, Object> data = new HashMap<>();
            data.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));

            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("schedule", data);
        }

        DiagLog.logSelfDebug("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("onStop");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception while building the screen is caught here, and rootView is returned as it
        // stands at that point.
        try{          
            rootView = inflater.inflate(
                    R.layout.dhc_mf_auto_run_layout,
                    container, false);

            // With no activity, the inflated layout is returned with no text, state or listeners
            // bound.
            if(getActivity()!=null) {

                ((MFTextView) rootView.findViewById(R.id.dhc_mf_text_1))
                        .setText(model.getExtraInfo6().get("autoRunCheck"));

                MFHeaderView headerView = (MFHeaderView) rootView.findViewById(R.id.dhc_mf_auto_run_item_header);
                headerView.setTitle(model.getTitles().get("regularCheckups"));
                headerView.setMessage(model.getSubtitles().get("autoSetup"));

                // Reloads the static schedule fields from preferences each time the view is built,
                // replacing values left in memory from an earlier visit.
                alarmHour = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS);
                alarmMinute = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES);
                alarmAmPm = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM);
                autoRunEnabled = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_ON_STATE);

                RelativeLayout timeLayout = (RelativeLayout) rootView.findViewById(R.id.timePickerView);
                timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the time picker, using the model's "timePicker" string as its
                        // fragment tag.
                        new TimePickerFragment2().show(getActivity().getFragmentManager(), model.getExtraInfo6().get("timePicker"));
                    }
                });

                final RoundRectCheckBox everyDayCheckBox = (RoundRectCheckBox) rootView.findViewById(R.id.dhc_mf_every_day_check_box);
                final RoundRectCheckBox everyOtherDayCheckBox = (RoundRectCheckBox) rootView.findViewById(R.id.dhc_mf_every_other_day_check_box);
                final RoundRectCheckBox onceAWeekCheckBox = (RoundRectCheckBox) rootView.findViewById(R.id.dhc_mf_Run_once_a_week_check_box);
                RoundRectButton setAlarmButton = (RoundRectButton) rootView.findViewById(R.id.set_alarm_button);

                // Restores the interval from the saved request code of 1, 2 or 7 days. The
                // matching box is checked and disabled so it cannot be unticked directly, and the
                // other two are cleared. Any other value, such as one never saved, leaves all
                // three unchecked. This runs before the listeners are attached, so restoring fires
                // no tracking actions.
                if (PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE) == 1) {
                    everyDayCheckBox.setChecked(true);
                    everyDayCheckBox.setEnabled(false);
                    if (everyOtherDayCheckBox.isChecked())
                        everyOtherDayCheckBox.setChecked(false);
                    if (onceAWeekCheckBox.isChecked())
                        onceAWeekCheckBox.setChecked(false);

                } else if (PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE) == 2) {
                    if (everyDayCheckBox.isChecked())
                        everyDayCheckBox.setChecked(false);
                    everyOtherDayCheckBox.setChecked(true);
                    everyOtherDayCheckBox.setEnabled(false);
                    if (onceAWeekCheckBox.isChecked())
                        onceAWeekCheckBox.setChecked(false);

                } else if (PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE) == 7) {
                    if (everyDayCheckBox.isChecked())
                        everyDayCheckBox.setChecked(false);
                    if (everyOtherDayCheckBox.isChecked())
                        everyOtherDayCheckBox.setChecked(false);
                    onceAWeekCheckBox.setChecked(true);
                    onceAWeekCheckBox.setEnabled(false);

                } else {
                    if (everyDayCheckBox.isChecked())
                        everyDayCheckBox.setChecked(false);
                    if (everyOtherDayCheckBox.isChecked())
                        everyOtherDayCheckBox.setChecked(false);
                    if (onceAWeekCheckBox.isChecked())
                        onceAWeekCheckBox.setChecked(false);
                }

                // The three listeners keep the boxes mutually exclusive. Checking one clears the
                // others, disables itself and re-enables the others, so the chosen box can only be
                // changed by picking another. Each check also sends one tracking action.
                everyDayCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (everyOtherDayCheckBox.isChecked())
                                everyOtherDayCheckBox.setChecked(false);

                            if (onceAWeekCheckBox.isChecked())
                                onceAWeekCheckBox.setChecked(false);

                            onceAWeekCheckBox.setEnabled(true);
                            everyOtherDayCheckBox.setEnabled(true);
                            everyDayCheckBox.setEnabled(false);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("every day checked", "schedule");
                        }
                    }
                });

                everyOtherDayCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (everyDayCheckBox.isChecked())
                                everyDayCheckBox.setChecked(false);

                            if (onceAWeekCheckBox.isChecked())
                                onceAWeekCheckBox.setChecked(false);

                            onceAWeekCheckBox.setEnabled(true);
                            everyOtherDayCheckBox.setEnabled(false);
                            everyDayCheckBox.setEnabled(true);

                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("every other day checked", "schedule");
                        }
                    }
                });

                onceAWeekCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (everyDayCheckBox.isChecked())
                                everyDayCheckBox.setChecked(false);

                            if (everyOtherDayCheckBox.isChecked())
                                everyOtherDayCheckBox.setChecked(false);

                            onceAWeekCheckBox.setEnabled(false);
                            everyOtherDayCheckBox.setEnabled(true);
                            everyDayCheckBox.setEnabled(true);

                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("once a week checked", "schedule");
                        }
                    }
                });

                // Save flow. If the switch is on but any part of the time is still -1, the picker
                // is shown again and nothing is saved. Otherwise the on-state is saved first, then
                // the branch either reschedules or cancels, and in both cases the screen closes
                // through onBackPressed.
                setAlarmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       
                        if (autoRunEnabled && (alarmHour == -1 || alarmMinute == -1 || alarmAmPm == -1)) {
                            new TimePickerFragment2().show(getActivity().getFragmentManager(), model.getExtraInfo6().get("timePicker"));
                            return;
                        }
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_ON_STATE, autoRunEnabled);

                        if (autoRunEnabled) {
                            // All three interval alarms are cleared so only the newly chosen
                            // interval remains; an alarm left under another request code would
                            // keep firing alongside it.
                            AutoRunFragment.cancelAlarm(getActivity().getApplicationContext(), 1);
                            AutoRunFragment.cancelAlarm(getActivity().getApplicationContext(), 2);
                            AutoRunFragment.cancelAlarm(getActivity().getApplicationContext(), 7);

                            // Defaults to every day when no box is checked, for example on a first
                            // visit where the saved request code matched none of 1, 2 or 7. The
                            // boxes are tested in the order every day, every other day, once a
                            // week.
                            int alarmDays = 1;
                            if (everyDayCheckBox.isChecked()) {
                                alarmDays = 1;
                            }
                            else if (everyOtherDayCheckBox.isChecked()) {
                                alarmDays = 2;
                            }
                            else if (onceAWeekCheckBox.isChecked()) {
                                alarmDays = 7;
                            }
                            // Written as they are; a time has been picked at this point.
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS, alarmHour);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES, alarmMinute);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM, alarmAmPm);
                            // The interval is saved as the request code, which the next
                            // onCreateView reads to restore the checkboxes.
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE, alarmDays);

                            // isClickable false anchors the schedule on today rather than on
                            // Monday.
                            AutoRunFragment.scheduleAlarm(getActivity().getApplicationContext(), alarmDays, alarmHour, alarmMinute, alarmAmPm, false);
                            
                            // Sends a save event for the chosen interval. alarmDays is 1, 2 or 7
                            // here, so exactly one branch runs.
                            if(alarmDays == 1) {
                                HashMap<String, Object> data = new HashMap<>();
                                data.put("vzwi.mvmapp.flowcompleted", Integer.toString(1));
                                data.put("vzwi.mvmapp.LinkName", "run every day : save");
                                data.put("vzwi.mvmapp.pageLink", "/mf/devices/manage/health/overview/schedule|run every day : save");

                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("run every day : save", data);

                            } else if(alarmDays == 2){
                                HashMap<String, Object> data = new HashMap<>();
                                data.put("vzwi.mvmapp.flowcompleted", Integer.toString(1));
                                data.put("vzwi.mvmapp.LinkName", "run every other day : save");
                                data.put("vzwi.mvmapp.pageLink", "/mf/devices/manage/health/overview/schedule|run every other day : save");

                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("run every other day : save", data);

                            } else if(alarmDays == 7){
                                HashMap<String, Object> data = new HashMap<>();
                                data.put("vzwi.mvmapp.flowcompleted", Integer.toString(1));
                                data.put("vzwi.mvmapp.LinkName", "run once a week : save");
                                data.put("vzwi.mvmapp.pageLink", "/mf/devices/manage/health/overview/schedule|run once a week : save");

                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("run once a week : save", data);
                            }
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("auto run health check : on", "schedule");
                        } else {
                            // With the switch off, every interval's alarm is cancelled; the saved
                            // time and request code stay in preferences.
                            AutoRunFragment.cancelAlarm(getActivity().getApplicationContext(), 1);
                            AutoRunFragment.cancelAlarm(getActivity().getApplicationContext(), 2);
                            AutoRunFragment.cancelAlarm(getActivity().getApplicationContext(), 7);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("auto run health check : off", "schedule");
                        }
                        getActivity().onBackPressed();
                    }
                });

                // The switch is set from the saved on-state before its listener is attached, so
                // autoRunEnabled keeps the value just loaded. The listener only updates the static
                // field; nothing is persisted until save.
                SwitchCompat autoRunSwitch = (SwitchCompat) rootView.findViewById(R.id.dhc_mf_auto_run_switch);
                autoRunSwitch.setChecked(PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_ON_STATE));
                autoRunSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        autoRunEnabled = isChecked;
                        DiagLog.logSelfDebug("isChecked " + isChecked);
                    }
                });

                MFTextView timeText = ((MFTextView) rootView.findViewById(R.id.dhc_mf_text_5));
                updateTimeText(timeText);
            }
        }catch (Exception e){

        }
        return  rootView;
    }

    /**
     * Formats the loaded time as hh:mm followed by AM or PM, padding hour and minute to two digits
     * and showing hour 0 as 12. For example, hour 7, minute 5 and AM/PM 1 give "07:05 PM". If hour
     * or minute is -1 the text is cleared, and any AM/PM value other than 0 shows as PM.
     */
    private void updateTimeText(MFTextView textView) {
    
        if (getActivity() != null) {
            int hours = alarmHour == 0 ? 12 : alarmHour;
            int minutes = alarmMinute;
            String amPm = alarmAmPm == 0 ? "AM" : "PM";
            if (textView != null) {
                if (hours != -1 && minutes != -1) {
                    
                    textView.setText(((hours < 10) ? "0" + hours : ""+hours)  + ":" + (minutes < 10 ?  "0" + minutes: ""+minutes)  + " " + amPm);
                } else {
                    textView.setText("");
                }
            }
        }
    }

    /**
     * Cancels the broadcast alarm stored under one request code, an interval in days.
     * FLAG_NO_CREATE returns null when no matching PendingIntent exists, so an unset interval is
     * skipped. Otherwise both the AlarmManager entry and the PendingIntent are cancelled, so a
     * later FLAG_NO_CREATE lookup finds nothing. The intent's receiver and action match
     * scheduleAlarm's, which the lookup needs in order to find the pending alarm.
     */
    public static void cancelAlarm( Context context, int requestCode) {
        if (context == null) {
            throw new IllegalArgumentException("Cannot have null Context");
        }

        Intent intent = new Intent(context, NotificationAlarmReceiver.class);
        intent.setAction("com.pelvatix.self.mf.action.notification.alarm");

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_NO_CREATE);
        boolean alarmSet = pendingIntent != null;
        if (alarmSet) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
            DiagLog.logSelfDebug( " cancelScheduleNotificationTimer Cancel alarm requestCode " + requestCode);
        }
    }

    /**
     * Sets a repeating RTC_WAKEUP broadcast to NotificationAlarmReceiver every alarmDays days at
     * the given 12-hour time, with alarmDays as the request code. With isClickable the first run
     * falls on Monday of the current week; otherwise it falls today, and a weekly schedule also
     * saves today's day of week to PREF_ALARM_DAY. A time already past moves forward one interval.
     * A null context throws IllegalArgumentException.
     */
    public static void scheduleAlarm(final Context context, final int alarmDays, final int alarmHours, final int alarmMinutes, final int alarmAmPm , boolean isClickable) {

        if (context == null) {
            throw new IllegalArgumentException("Cannot have null Context");
        }

        Intent receiverIntent = new Intent(context, NotificationAlarmReceiver.class);
        receiverIntent.setAction("com.pelvatix.self.mf.action.notification.alarm");

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for this request code if one exists. The
        // lookup below then finds it, and any alarm already set with it is cancelled before the
        // new one takes its place.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmDays, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmSet = PendingIntent.getBroadcast(context, alarmDays, receiverIntent, PendingIntent.FLAG_NO_CREATE) != null;
        if (alarmSet) {
            alarmManager.cancel(pendingIntent);
            DiagLog.logSelfDebug( " scheduleNotificationTimer Cancel alarm day " + alarmDays);
        }

        DiagLog.logSelfDebug( " hours value " + alarmHours);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(calendar.getTimeZone());
        calendar.setLenient(true);
        if (isClickable) {
            /* Day of week 2 is Monday. */
            calendar.set(Calendar.DAY_OF_WEEK, 2);
        } else {
            if (alarmDays == 7) {
                PrefsHelper.putInt(context, PrefsHelper.PREF_ALARM_DAY, calendar.get(Calendar.DAY_OF_WEEK));
            }
            // Sets the day of week to today's value, so the date stays today and only the time
            // fields below change.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.get(Calendar.DAY_OF_WEEK));
        }

        // HOUR and AM_PM combine into the hour of day. For example, hours 7, minutes 30, AM_PM 1
        // gives 19:30:01.001 on the chosen day. HOUR runs 0 to 11, so 12 is set as 0.
        calendar.set(Calendar.HOUR, alarmHours % 12);
        calendar.set(Calendar.MINUTE, alarmMinutes);
        // Seconds and milliseconds are fixed at 1 instead of keeping the current time's, so the
        // alarm time does not depend on when this runs.
        calendar.set(Calendar.SECOND, 1);
        calendar.set(Calendar.MILLISECOND, 1);
        calendar.set(Calendar.AM_PM, alarmAmPm); // 0 or 1
        Calendar calendarCurrentTime = Calendar.getInstance();
        calendarCurrentTime.setTimeZone(calendar.getTimeZone());

        long alarmTime = calendar.getTimeInMillis();
        long calendarCurrentTimeInMillis = calendarCurrentTime.getTimeInMillis();
        DiagLog.logSelfDebug("delta set is: alarmTime " + alarmTime + " calendarCurrentTime " + calendarCurrentTimeInMillis);
        // Example with alarmDays 2: an 08:00 AM time checked at 09:00 is in the past. The first
        // run moves by 2 × 86,400,000 = 172,800,000 ms to 08:00 two days later and then repeats
        // every 172,800,000 ms. The interval is computed in int; 7 days is 604,800,000 ms, within
        // int range.
        if (alarmTime < calendarCurrentTimeInMillis) {
            /* Alarm time has already passed, so the first run is one interval later */
            long rampTime = alarmDays * 24 * 60 * 60 * 1000;
            alarmTime = alarmTime + rampTime;

            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime, rampTime, pendingIntent);
            DiagLog.logSelfDebug( " if Condition Alarm set time is: " + alarmTime);
            DeviceHealthController.getInstance().getDataHolder(context.getApplicationContext()).trackAction("Alarm set time : " + alarmTime, "schedule");
        } else {
            /* Alarm time is still ahead */
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime, alarmDays * 24 * 60  * 60 * 1000, pendingIntent);
            DiagLog.logSelfDebug("Alarm set time is: " + alarmTime);
            DeviceHealthController.getInstance().getDataHolder(context.getApplicationContext()).trackAction("Alarm set time : " + alarmTime, "schedule");
        }

    }

    /**
     * Both test-case callbacks from the base fragment are left empty on this screen.
     */
    @Override
    public void updateResult(TestCase testCase) {

    }

    @Override
    public void reRunTestCase() {

    }

}
