/*
 * Shows a settings screen for a recurring check reminder and turns the user's choices into a
 * repeating AlarmManager broadcast. onCreateView fills labels from the parcelable model and loads
 * the saved switch state, time, frequency and weekday from PrefsHelper. Its listeners only change
 * in-memory state; the save button is the one place that writes preferences, cancels old alarms
 * and schedules the new one before leaving the screen. The static hour, minute, amPm and
 * selectedDayIndex fields are shared between the screen and the static helpers, so scheduleAlarm
 * uses the weekday the screen last held. All five static helpers build the same broadcast intent
 * to NotificationAlarmReceiver and tell alarms apart only by the request code passed as day.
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
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.pelvatix.mips.selfdiagnostic.receiver.NotificationAlarmReceiver;
import com.pelvatix.mips.selfdiagnostic.ui.InterceptorRelativeLayout;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

public class SpringCleaningFragment extends MobileFirstBaseFragment {

    /**
     * Screen content: labels come from its info, summary and detail maps, and the weekday options
     * from getLeafNames. Set in onCreate and read by every binding and listener below.
     */
    private DHCMobileFirstLeafListFragmentResponseModel model;
    /**
     * Built in onCreate with the fragment's context; used only by the cleaning-tasks row to add
     * the task-list fragment.
     */
    private FragmentModelFactory taskNavigator;
    private View rootView;
    /**
     * Switch state held in memory until save. Although static, it is reloaded from
     * NOTIFICATION_ON_STATE each time the view is created, so a toggle that was never saved is
     * dropped when the screen is rebuilt.
     */
    public static boolean alarmEnabled;
    /**
     * Chosen alarm time as a 1-12 hour, a minute and Calendar.AM or Calendar.PM, with -1 meaning
     * not yet loaded. They are static and read from preferences only while still -1, so a time
     * held here outlives the fragment and wins over the saved one the next time the view is built.
     */
    public static int hour = -1;
    public static int minute = -1;
    public static int amPm = -1;
    /**
     * Zero-based weekday option index. Scheduling adds 1 to get a Calendar.DAY_OF_WEEK value, so 0
     * maps to SUNDAY and the default 1 to MONDAY. It is static so that scheduleAlarm, which runs
     * without a fragment, sees the screen's choice.
     */
    private static int selectedDayIndex = 1;
    /**
     * Per instance, so each new fragment discards the first selection callback of its own
     * dropdown; the index that callback reports is already in selectedDayIndex.
     */
    private boolean daySpinnerPrimed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requires arguments holding a parcelable under "model"; if getArguments returns null, the
        // call below throws before any view exists.
        super.onCreate(savedInstanceState);
        taskNavigator = new FragmentModelFactory(getContext());
        model = getArguments().getParcelable("model");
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
        // Records the page view, with flowinitiated set to 1, only when the controller's
        // isSameTitle check is false for this screen name and the fragment is attached.
        if (!DeviceHealthController.getInstance().isSameTitle("springcleaning") && getActivity() != null) {
            HashMap<String, Object> pageProperties = new HashMap();
            pageProperties.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
            DHCDataHolder mvmContextHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
            mvmContextHolder.trackPageView("springcleaning", pageProperties);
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

    /**
     * Empty bodies: calls to this override and to reRunTestCase have no effect on this screen.
     */
    @Override
    public void updateResult(TestCase test) {

    }

    @Override
    public void reRunTestCase() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Everything below runs inside one catch-all. Any exception stops the binding where it
            // occurs, and the method still returns rootView, which stays null if inflation failed.
            DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
            try {
                this.rootView = inflater.inflate(R.layout.dhc_mf_spring_cleaning_layout, container, false);
            } catch (Exception e) {
            }

            // When the fragment is detached, all binding is skipped and the inflated view is
            // returned unfilled.
            if (getActivity() != null) {
                MFTextView instantHelp = (MFTextView) rootView.findViewById(R.id.dhc_mf_text_1);
                instantHelp.setText(model.getInfoMap().get("autoRunCheck"));

                MFHeaderView summary = (MFHeaderView) rootView.findViewById(R.id.dhc_mf_auto_run_item_header);
                summary.setTitle(model.getSummaryMap().get("regularTask"));
                summary.setMessage(model.getDetailMap().get("scheduleHealthCheck"));

                SwitchCompat spinSwitch = (SwitchCompat) rootView.findViewById(R.id.dhc_mf_auto_run_switch);
                // The switch's start state always comes from preferences, while the time fields
                // below are read only when they are still -1.
                alarmEnabled = PrefsHelper.getBoolean(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_ON_STATE);
                if (hour == -1)
                    hour = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS);
                if (minute == -1)
                    minute = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES);
                if (amPm == -1)
                    amPm = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM);
                // The saved state is applied before the listener is attached, so restoring it does
                // not run the listener.
                spinSwitch.setChecked(alarmEnabled);
                spinSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only the in-memory flag changes; nothing is saved or scheduled until the
                        // save button is tapped.
                        alarmEnabled = isChecked;
                        DiagLog.logSelfDebug("isChecked " + isChecked);
                    }
                });
                final InterceptorRelativeLayout interceptor = (InterceptorRelativeLayout) rootView.findViewById(R.id.timePickerView);
                final MFDropDown timePicker = (MFDropDown) rootView.findViewById(R.id.time_picker_dropdown);
                timePicker.setLabel(model.getInfoMap().get("timeAutoRun"));
                // The time dropdown starts with the single placeholder option "12:00 PM".
                // updateTimeDisplay, at the end of binding, replaces the adapter with the held
                // time once hour and minute are both known.
                ArrayList<String> timeDropdownOptions = new ArrayList<String>();
                timeDropdownOptions.add("12:00 PM");
                MFDropDownAdapter adapter = new MFDropDownAdapter(getActivity().getApplicationContext(), timeDropdownOptions);
                timePicker.setAdapter(adapter);
                // Taps land on the intercepting layout around the dropdown. It opens
                // TimePickerFragment2 through the activity's framework fragment manager, tagged
                // with the model's "timePicker" text.
                interceptor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TimePickerFragment2 newFragment = new TimePickerFragment2();
                        newFragment.show(getActivity().getFragmentManager(),
                                model.getInfoMap().get("timePicker"));
                    }
                });

                // The saved weekday is reloaded on every view creation, replacing any choice that
                // was not saved; -1 is treated as unset and falls back to index 1.
                selectedDayIndex = PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE);
                if(selectedDayIndex == -1){
                    selectedDayIndex = 1;
                }
                DiagLog.logSelfDebug("daySelectedIndex 33322 " + selectedDayIndex);

                final MFDropDown dayPickerDropDown = (MFDropDown) rootView.findViewById(R.id.day_picker_dropdown);

                dayPickerDropDown.setLabel(model.getInfoMap().get("pickDayOfWeek"));
                // Options keep the order of the model's leaf names, so a position in this list is
                // the same index that is stored in DAY_VALUE and turned into a Calendar weekday.
                String[] leaves = model.getLeafNames();
                ArrayList<String> dropDownOptions = new ArrayList<String>();
                Collections.addAll(dropDownOptions, leaves);
                MFDropDownAdapter dropdownMFAdapter = new MFDropDownAdapter(getContext(), dropDownOptions);
                dayPickerDropDown.setAdapter(dropdownMFAdapter);
                dayPickerDropDown.setSelection(selectedDayIndex);
                dayPickerDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view,
                                               int i, long l) {
                        DiagLog.logSelfDebug("itemSelect Position " + i);
                        // the first callback comes from the initial selection and is ignored
                        if (!daySpinnerPrimed) {
                            daySpinnerPrimed = true;
                        } else {
                            // Later selections only update the static index; it is written to
                            // DAY_VALUE and used by scheduleAlarm when the user saves.
                            selectedDayIndex = i;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }

                    @Override
                    public void onItemTappedWhenDisabled(View view) {

                    }
                });


                RoundRectButton alarmSubmitBtn = (RoundRectButton) rootView.findViewById(R.id.set_alarm_button);
                final RoundRectCheckBox every_week_check = (RoundRectCheckBox) rootView.findViewById(R.id.dhc_mf_every_day_check_box);
                final RoundRectCheckBox every_two_week_check = (RoundRectCheckBox) rootView.findViewById(R.id.dhc_mf_every_other_day_check_box);

                // NOTIFICATION_REQUEST_CODE holds the frequency saved last time: 1 checks weekly,
                // 2 checks every two weeks, and any other value leaves both unchecked. The checked
                // box is disabled so it cannot be cleared by tapping it again.
                if (PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE) == 1) {
                    every_week_check.setChecked(true);
                    every_week_check.setEnabled(false);
                    if (every_two_week_check.isChecked()) {
                        every_two_week_check.setChecked(false);
                    }
                } else if (PrefsHelper.getInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE) == 2) {
                    every_two_week_check.setChecked(true);
                    every_two_week_check.setEnabled(false);
                    if (every_week_check.isChecked()) {
                        every_week_check.setChecked(false);
                    }
                } else {
                    if (every_week_check.isChecked()) {
                        every_week_check.setChecked(false);
                    }
                    if (every_two_week_check.isChecked()) {
                        every_two_week_check.setChecked(false);
                    }
                }

                // The two boxes act as a pair. Checking one clears the other, re-enables it and
                // disables itself, so after the first choice exactly one is checked. Example:
                // weekly is checked and disabled, and the user taps biweekly; its listener clears
                // and enables weekly and disables biweekly. Uncheck events do nothing.
                every_week_check.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {

                        if (isChecked) {
                            if (every_two_week_check.isChecked()) {
                                every_two_week_check.setChecked(false);
                            }
                            every_two_week_check.setEnabled(true);
                            every_week_check.setEnabled(false);
                            DHCDataHolder mvmContextHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                            mvmContextHolder.trackAction("ones every week checked", "springcleaning");
                        }
                    }
                });

                every_two_week_check.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                        if (isChecked) {
                            if (every_week_check.isChecked()) {
                                every_week_check.setChecked(false);
                            }
                            every_two_week_check.setEnabled(false);
                            every_week_check.setEnabled(true);
                            DHCDataHolder mvmContextHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                            mvmContextHolder.trackAction("ones every two week checked", "springcleaning");
                        }
                    }
                });

                RelativeLayout cleaningTasks = (RelativeLayout) rootView.findViewById(R.id.dhc_mf_cleaning_tasks_layout);
                cleaningTasks.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pushes the cleaning-task fragment onto the back stack with fades in both
                        // directions, so Back returns here. The container is the manager's
                        // activity resource id when it is positive, otherwise the default main
                        // layout.
                        FragmentTransaction ftrans = getActivity().getSupportFragmentManager().beginTransaction();
                        ftrans.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        ftrans.addToBackStack(null);
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            taskNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ftrans, "DHCMobileFirstCleaningTask");
                        else
                            taskNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, ftrans, "DHCMobileFirstCleaningTask");
                        DHCDataHolder mvmContextHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        mvmContextHolder.trackAction("select task for checkup", "springcleaning");
                    }
                });

                alarmSubmitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The switch state is saved on every tap of the button, whether it is on
                        // or off.
                        PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_ON_STATE, alarmEnabled);
                        if (alarmEnabled) {
                            // Request codes 1, 2 and 7 are all cancelled first, so none of the
                            // earlier alarms under these codes survive, whatever frequency was
                            // used before.
                            cancelAlarm(getActivity().getApplicationContext(), 1);
                            cancelAlarm(getActivity().getApplicationContext(), 2);
                            cancelAlarm(getActivity().getApplicationContext(), 7);

                            // The frequency doubles as the PendingIntent request code: weekly, or
                            // neither box checked, gives 1; every two weeks gives 2.
                            int day = 1;
                            if (every_week_check.isChecked()) {
                                day = 1;
                            } else if (every_two_week_check.isChecked()) {
                                day = 2;
                            } else {
                                day = 1;
                            }
                            // The time, frequency and weekday are stored before scheduling, so the
                            // values read back on the next visit match the alarm set below.
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.KEY_ALARM_SCHEDULED, true);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS, hour);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES, minute);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM, amPm);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE, day);
                            PrefsHelper.putInt(getActivity().getApplicationContext(), PrefsHelper.DAY_VALUE, selectedDayIndex);

                            // resetDay is false, so scheduleAlarm uses the weekday chosen on this
                            // screen.
                            scheduleAlarm(getActivity().getApplicationContext(), day, hour, minute, amPm, false);


                            // day can only be 1 or 2 here, so exactly one of these branches sends
                            // its flowcompleted event.
                            if (day == 1) {
                                HashMap<String, Object> pageProperties = new HashMap();
                                pageProperties.put("vzwi.mvmapp.flowcompleted", Integer.toString(1));
                                pageProperties.put("vzwi.mvmapp.LinkName", "run every week : save");
                                pageProperties.put("vzwi.mvmapp.pageLink", "/mf/devices/manage/health/overview/springcleaning|run every week ones: save");
                                DHCDataHolder mvmContextHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                                mvmContextHolder.trackAction("run every week : save : save", pageProperties);
                            } else if (day == 2) {
                                HashMap<String, Object> pageProperties = new HashMap();
                                pageProperties.put("vzwi.mvmapp.flowcompleted", Integer.toString(1));
                                pageProperties.put("vzwi.mvmapp.LinkName", "run every two weeks : save");
                                pageProperties.put("vzwi.mvmapp.pageLink", "/mf/devices/manage/health/overview/springcleaning|run every two weeks ones: save");
                                DHCDataHolder mvmContextHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                                mvmContextHolder.trackAction("run every two weeks : save", pageProperties);
                            }
                            DHCDataHolder mvmContextHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                            mvmContextHolder.trackAction("spring clean health check : on", "springcleaning");
                        } else {
                            // Turning the feature off cancels the same three request codes and
                            // sends the off event; the saved time and weekday stay as they were.
                            cancelAlarm(getActivity().getApplicationContext(), 1);
                            cancelAlarm(getActivity().getApplicationContext(), 2);
                            cancelAlarm(getActivity().getApplicationContext(), 7);
                            DHCDataHolder mvmContextHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                            mvmContextHolder.trackAction("spring clean health check : off", "springcleaning");
                        }
                        // Every save, on or off, leaves the screen through the activity's back
                        // handling.
                        getActivity().onBackPressed();
                    }
                });
                // Runs after the adapters are set, so the held time replaces the placeholder.
                updateTimeDisplay();
            }
        } catch (Exception e) {

        }
        return rootView;
    }

    /**
     * Builds a label with a two-digit hour and minute plus AM or PM, and swaps it in as the time
     * dropdown's only option. Example: hour 9, minute 5, Calendar.AM gives "09:05 AM"; hour 12,
     * minute 30, Calendar.PM gives "12:30 PM". Any amPm other than Calendar.AM, including -1,
     * shows PM. Nothing changes while hour or minute is -1 or the fragment is detached.
     */
    private void updateTimeDisplay() {
        if (getActivity() != null) {
            int hours = hour;
            int minutes = minute;
            String amPmString = (amPm == Calendar.AM ? "AM" : "PM");
            if (hours != -1 && minutes != -1) {
                String saveTime = "";
                if (hours < 10) {
                    saveTime += "0" + hours;
                } else {
                    saveTime += hours;
                }
                saveTime += ":";
                if (minutes < 10) {
                    saveTime += "0" + minutes;
                } else {
                    saveTime += minutes;
                }
                saveTime += " " + amPmString;
                ArrayList<String> timeDropdownOptions = new ArrayList<String>();
                timeDropdownOptions.add(saveTime);
                final MFDropDown timePicker = (MFDropDown) rootView.findViewById(R.id.time_picker_dropdown);
                MFDropDownAdapter adapter = new MFDropDownAdapter(getContext(), timeDropdownOptions);
                timePicker.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes the repeating alarm for one request code. The intent must match the scheduling
     * intent (same receiver and action), because PendingIntent lookup compares action and
     * component together with the request code. A null context is rejected with
     * IllegalArgumentException.
     */
    public static void cancelAlarm(Context context, int day) {

        if (context == null) {
            throw new IllegalArgumentException("Cannot have null Context");
        }
        Intent alarmIntent = new Intent(context, NotificationAlarmReceiver.class);
        alarmIntent.setAction("com.pelvatix.self.mf.action.notification.alarm");
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(context.ALARM_SERVICE);

        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context,
                day,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmUp = (PendingIntent.getBroadcast(context,
                day,
                alarmIntent,
                PendingIntent.FLAG_NO_CREATE) != null);

        if (alarmUp) {
            // The alarm and the PendingIntent itself are both cancelled, so a later FLAG_NO_CREATE
            // lookup for this code, as in isAlarmScheduled, returns null.
            alarmManager.cancel(alarmPendingIntent);
            alarmPendingIntent.cancel();

            DiagLog.logSelfDebug(" cancelScheduleNotificationTimer Cancel alarm requestCode " + day);

        }
    }

    /**
     * Sets a repeating wake-up broadcast on the weekday in selectedDayIndex at the given 12-hour
     * time, using day both as the request code and as the frequency. Any alarm under the same code
     * is cancelled first, so calling this again replaces the alarm rather than adding one. If
     * resetDay is true, index 1 (MONDAY) is written into the shared static before it is used.
     */
    public static void scheduleAlarm(Context context, int day, int hour, int minute, int amPm, boolean resetDay) {

        if (context == null) {
            throw new IllegalArgumentException("Cannot have null Context");
        }
        Intent alarmIntent = new Intent(context, NotificationAlarmReceiver.class);
        alarmIntent.setAction("com.pelvatix.self.mf.action.notification.alarm");
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(context.ALARM_SERVICE);

        // With FLAG_UPDATE_CURRENT, an existing PendingIntent for this code is returned rather
        // than a second one, so the same object is cancelled and then rescheduled.
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context,
                day,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmUp = (PendingIntent.getBroadcast(context,
                day,
                alarmIntent,
                PendingIntent.FLAG_NO_CREATE) != null);

        if (alarmUp) {
            alarmManager.cancel(alarmPendingIntent);
            DiagLog.logSelfDebug(" scheduleNotificationTimer Cancel alarm day " + day);
        }

        DiagLog.logSelfDebug(" hours value " + hour);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(calendar.getTimeZone());
        // Lenient mode lets the fields set below resolve together. The weekday is placed in the
        // calendar's current week at the chosen time, which may be earlier than now. Example: it
        // is Wednesday and selectedDayIndex is 1, so DAY_OF_WEEK 2 gives this week's Monday, which
        // has already passed.
        calendar.setLenient(true);
        if (resetDay)
            selectedDayIndex = 1;
        calendar.set(Calendar.DAY_OF_WEEK, selectedDayIndex + 1);
        // Calendar.HOUR runs 0 to 11, so 12 is set as hour 0; AM_PM then gives midnight or noon.
        if (hour == 12) {
            calendar.set(Calendar.HOUR, 0);
        } else {
            calendar.set(Calendar.HOUR, hour);
        }
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are fixed at 1, so the trigger falls 1.001 s after the chosen
        // minute.
        calendar.set(Calendar.SECOND, 1);
        calendar.set(Calendar.MILLISECOND, 1);
        // With HOUR set to 3 and AM the result is 3:00; with HOUR 0 and PM it is 12:00 noon.
        calendar.set(Calendar.AM_PM, amPm);
        Calendar calendarCurrentTime = Calendar.getInstance();
        calendarCurrentTime.setTimeZone(calendar.getTimeZone());
        long calendarCurrentTimeMillis = calendarCurrentTime.getTimeInMillis();

        long alarmTime = calendar.getTimeInMillis();

        DiagLog.logSelfDebug("delta set is: alarmTime " + alarmTime + " calendarCurrentTime " + calendarCurrentTimeMillis);
        // frequency 1 repeats weekly, anything else every two weeks
        int daysToAdd = 14;
        if (day == 1) {
            daysToAdd = 7;
        }
        // A past time is moved forward by one whole period, not to the next time that weekday
        // comes round. Example: it is Wednesday, Monday is chosen and the frequency is weekly, so
        // the first alarm is next Monday (+604,800,000 ms). For every two weeks it is the Monday
        // 14 days later, 12 days from now, with a period of 1,209,600,000 ms, which still fits in
        // an int.
        if (alarmTime < calendarCurrentTimeMillis) {
            long setTime = alarmTime + (daysToAdd * 24 * 60 * 60 * 1000);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime + (daysToAdd * 24 * 60 * 60 * 1000), (daysToAdd * 24 * 60 * 60 * 1000), alarmPendingIntent);
            DiagLog.logSelfDebug(" if Condition Alarm set time is: " + setTime);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime, (daysToAdd * 24 * 60 * 60 * 1000), alarmPendingIntent);
            DiagLog.logSelfDebug("Alarm set time is: " + alarmTime);
        }
    }

    /**
     * Works like scheduleAlarm, but the weekday index comes from dayOfWeek, so the static
     * selectedDayIndex is neither read nor changed; dayOfWeek 0 maps to SUNDAY.
     */
    public static void scheduleAlarmForDay(Context context, int day, int hour, int minute, int amPm, int dayOfWeek) {

        if (context == null) {
            throw new IllegalArgumentException("Cannot have null Context");
        }
        Intent alarmIntent = new Intent(context, NotificationAlarmReceiver.class);
        alarmIntent.setAction("com.pelvatix.self.mf.action.notification.alarm");
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(context.ALARM_SERVICE);

        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context,
                day,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmUp = (PendingIntent.getBroadcast(context,
                day,
                alarmIntent,
                PendingIntent.FLAG_NO_CREATE) != null);

        if (alarmUp) {
            alarmManager.cancel(alarmPendingIntent);
            DiagLog.logSelfDebug(" scheduleNotificationTimer Cancel alarm day " + day);
        }

        DiagLog.logSelfDebug(" hours value " + hour);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(calendar.getTimeZone());
        calendar.setLenient(true);
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek + 1);
        if (hour == 12) {
            calendar.set(Calendar.HOUR, 0);
        } else {
            calendar.set(Calendar.HOUR, hour);
        }
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 1);
        calendar.set(Calendar.MILLISECOND, 1);
        calendar.set(Calendar.AM_PM, amPm);
        Calendar calendarCurrentTime = Calendar.getInstance();
        calendarCurrentTime.setTimeZone(calendar.getTimeZone());
        long calendarCurrentTimeMillis = calendarCurrentTime.getTimeInMillis();

        long alarmTime = calendar.getTimeInMillis();

        DiagLog.logSelfDebug("delta set is: alarmTime " + alarmTime + " calendarCurrentTime " + calendarCurrentTimeMillis);
        int daysToAdd = 14;
        if (day == 1) {
            daysToAdd = 7;
        }
        // Same rule as in scheduleAlarm: a time already past moves one whole period later, 7 days
        // for code 1 and 14 days for any other code.
        if (alarmTime < calendarCurrentTimeMillis) {
            long setTime = alarmTime + (daysToAdd * 24 * 60 * 60 * 1000);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime + (daysToAdd * 24 * 60 * 60 * 1000), (daysToAdd * 24 * 60 * 60 * 1000), alarmPendingIntent);
            DiagLog.logSelfDebug(" if Condition Alarm set time is: " + setTime);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime, (daysToAdd * 24 * 60 * 60 * 1000), alarmPendingIntent);
            DiagLog.logSelfDebug("Alarm set time is: " + alarmTime);
        }
    }

    /**
     * Reports whether a PendingIntent still exists for this request code and intent.
     * FLAG_NO_CREATE means the check itself creates none. It does not query AlarmManager, so the
     * result follows the PendingIntent: cancelAlarm removes it, while the scheduling methods keep
     * it.
     */
    public static boolean isAlarmScheduled(Context context, int day) {
        if (context == null) {
            throw new IllegalArgumentException("Cannot have null Context");
        }
        Intent alarmIntent = new Intent(context, NotificationAlarmReceiver.class);
        alarmIntent.setAction("com.pelvatix.self.mf.action.notification.alarm");

        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context,
                day,
                alarmIntent,
                PendingIntent.FLAG_NO_CREATE);

        if (alarmPendingIntent != null) {
            return true;
        }
        return false;
    }

    /**
     * Does the same cancel-then-repeat scheduling as scheduleAlarmForDay for the given weekday
     * index, time and request code; only the log text differs.
     */
    public static void resetAlarm(Context context, int day, int hour, int minute, int amPm, int dayOfWeek) {
        if (context == null) {
            throw new IllegalArgumentException("Cannot have null Context");
        }
        Intent alarmIntent = new Intent(context, NotificationAlarmReceiver.class);
        alarmIntent.setAction("com.pelvatix.self.mf.action.notification.alarm");
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(context.ALARM_SERVICE);

        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context,
                day,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmUp = (PendingIntent.getBroadcast(context,
                day,
                alarmIntent,
                PendingIntent.FLAG_NO_CREATE) != null);

        if (alarmUp) {
            alarmManager.cancel(alarmPendingIntent);
            DiagLog.logSelfDebug(" scheduleNotificationTimer Cancel alarm day " + day);
        }

        DiagLog.logSelfDebug(" hours value " + hour);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(calendar.getTimeZone());
        calendar.setLenient(true);
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek + 1);
        if (hour == 12) {
            calendar.set(Calendar.HOUR, 0);
        } else {
            calendar.set(Calendar.HOUR, hour);
        }
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 1);
        calendar.set(Calendar.MILLISECOND, 1);
        calendar.set(Calendar.AM_PM, amPm);
        Calendar calendarCurrentTime = Calendar.getInstance();
        calendarCurrentTime.setTimeZone(calendar.getTimeZone());
        long calendarCurrentTimeMillis = calendarCurrentTime.getTimeInMillis();

        long alarmTime = calendar.getTimeInMillis();

        DiagLog.logSelfDebug("alarmTime " + alarmTime + " calendarCurrentTime " + calendarCurrentTimeMillis);
        int daysToAdd = 14;
        if (day == 1) {
            daysToAdd = 7;
        }
        if (alarmTime < calendarCurrentTimeMillis) {
            // resetTime is the same first trigger that is passed to setRepeating; it is kept here
            // only for logging.
            long resetTime = alarmTime + (daysToAdd * 24 * 60 * 60 * 1000);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime + (daysToAdd * 24 * 60 * 60 * 1000), (daysToAdd * 24 * 60 * 60 * 1000), alarmPendingIntent);
            DiagLog.logSelfDebug(" if Condition Alarm reset time is: " + resetTime);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime, (daysToAdd * 24 * 60 * 60 * 1000), alarmPendingIntent);
            DiagLog.logSelfDebug("Alarm reset time is: " + alarmTime);
        }
    }

}
