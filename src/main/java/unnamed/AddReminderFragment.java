/*
 * Lets the user pick a date and a time for a payment reminder and writes it as an event, with an
 * alert, into the device calendar. The page model passed to bindPageData fills two spinners and
 * sets the allowed date range. Choosing a "Custom" entry opens a date or time picker, and the
 * picked value comes back through the onEventMainThread handlers as a new entry placed in the
 * adapter. The primary button runs addEventToCalendar, which finds a calendar and hands off to
 * insertReminder. insertReminder parses the selected date and time, checks that they lie in the
 * future, and inserts the event and its reminder.
 */
package unnamed;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.AddRemainderModel;
import com.cybemex.mobilefirst.billnpayment.models.AddRemainderPageModel;
import com.cybemex.mobilefirst.commonviews.events.TimeSelectedEvent;
import com.cybemex.mobilefirst.commonviews.models.TimePickerData;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

public class AddReminderFragment extends SetupBaseFragment implements AdapterView.OnItemSelectedListener {

    private FlexibleSpinner dateSpinner;
    private FlexibleSpinner timeSpinner;

    private SpinnerItemAdapter dateAdapter;
    private SpinnerItemAdapter timeAdapter;

    private TextView timeLabel;
    private TextView dateLabel;
    private MFTextView dateErrorLabel;
    private MFTextView timeErrorLabel;
    /**
     * Set only when the date spinner opens a picker; the DateHolder handler adds an entry only
     * while it is true.
     */
    private boolean pickingCustomDate;
    /**
     * Id of the last event inserted, taken from the URI that the calendar provider returns.
     */
    private long eventId;
    /**
     * Calendar display names mapped to calendar ids, rebuilt on each addEventToCalendar call.
     */
    public Hashtable<String, String> calendarIds;

    /**
     * Bounds for the custom date picker, parsed from the page model in bindPageData.
     */
    private Date minDate;
    private Date maxDate;

    private AddRemainderPageModel pageModel;

    public static AddReminderFragment newInstance(AddRemainderModel addReminderModel) {
        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", addReminderModel);
        AddReminderFragment fragment = new AddReminderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Should return resource id of layout needed to be inflated
     * @return the layout resource id
     */
    @Override
    public int getLayout() {
        return AppResources10.Layout2.add_payment_reminder_event_layout;
    }

    /**
     * Used to populate UI elements with page data
     * @param model The page data
     * @param <PageData> Page data model that is a class that extends SetupPageModel
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData model) {

        // Uses the views assigned in initViews, so initViews must have run first or the setText
        // calls below fail.
        pageModel = (AddRemainderPageModel) model;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            this.minDate = new Date();
            // If the min date fails to parse, minDate stays at the current time and maxDate is
            // never assigned; the catch only logs.
            minDate.setTime(sdf.parse(pageModel.getMinDate()).getTime());
            this.maxDate = new Date();
            maxDate.setTime(sdf.parse(pageModel.getMaxDate()).getTime());
        } catch (ParseException e) {
            MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", e.getMessage());
        }

        timeLabel.setText(pageModel.getSecondaryButtonText());
        dateLabel.setText(pageModel.getPrimaryButtonText());

        dateAdapter = new SpinnerItemAdapter(getActivity(), pageModel.getDateOptions());
        dateSpinner.setAdapter(dateAdapter);

        timeAdapter = new SpinnerItemAdapter(getActivity(), pageModel.getTimeOptions());
        timeSpinner.setAdapter(timeAdapter);
    }

    /**
     * Initialize your views here and add necessary clicks and interactions
     */
    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        dateSpinner = rootView.findViewById(AppResources10.Id.reminderDateSpinner);
        dateSpinner.setOnItemSelectedListener(this);

        timeLabel = rootView.findViewById(AppResources10.Id.reminderTimeLabel);
        dateLabel = rootView.findViewById(AppResources10.Id.reminderDateLabel);
        timeSpinner = rootView.findViewById(AppResources10.Id.reminderTimeSpinner);
        dateErrorLabel = rootView.findViewById(AppResources10.Id.dateErrorLabel);
        timeErrorLabel = rootView.findViewById(AppResources10.Id.timeErrorLabel);
        timeSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Opens a date or time picker when a "Custom" option is selected
     */
    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        // Also fires for programmatic setSelection calls after a custom entry is added, but those
        // entries have formatted dates or times as titles, so they don't contain "Custom" and
        // don't reopen a picker.
        String selectedItem = ((ReminderOption)parentView.getAdapter().getItem(position)).getTitle();
        if (selectedItem.contains("Custom")) {

            if (parentView.getId() == AppResources10.Id.reminderDateSpinner) {
                pickingCustomDate = true;
                // The picker opens on minDate and is limited to the range minDate through maxDate.
                DatePickerFragment datePicker = DatePickerFragment.newInstance(minDate, minDate, maxDate);
                datePicker.show(this.getActivity().getSupportFragmentManager(), DatePickerFragment.class.getName());
            } else if (parentView.getId() == AppResources10.Id.reminderTimeSpinner) {
                Date date = Calendar.getInstance().getTime();
                // The picker starts at the current hour and minute.
                TimePickerData pickerData = new TimePickerData(false, 111, date.getHours(), date.getMinutes(), false);
                TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(pickerData);
                timePickerFragment.show(getFragmentManager(), "timePicker");
            } else {
                pickingCustomDate = false;
                DatePickerFragment datePicker = DatePickerFragment.newInstance(minDate, minDate, null);
                datePicker.show(this.getActivity().getSupportFragmentManager(), DatePickerFragment.class.getName());
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) { }

    public void onEventMainThread(DateHolder dateHolder) {
        Date date = dateHolder.getDate();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        String dateString = sdf.format(date);

        // Ignores picked dates unless the date spinner opened the picker.
        if (pickingCustomDate) {
            ReminderOption reminderOption = new ReminderOption();
            // The title shows the date day first with a two-digit year, while the stored value is
            // month first with four digits to match insertReminder's "MM/dd/yyyy hh:mm aa"
            // pattern.
            reminderOption.setTitle(dateString);
            // the date value is parsed later as "MM/dd/yyyy"
            reminderOption.setDate(new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date));
            reminderOption.setCustom(true);
            // The adapter returns the new entry's position, and selecting it makes it the active
            // choice.
            int position = dateAdapter.insertBeforeLast(reminderOption);
            dateSpinner.setSelection(position);
        }
    }

    public void onEventMainThread(TimeSelectedEvent timeSelectedEvent) {
        try {
            // Minutes are not zero-padded, so 14 and 5 give "14:5"; the lenient "HH:mm" parse
            // still reads this, and in an English locale "hh:mm aa" turns it into "02:05 PM".
            String timeString = timeSelectedEvent.getHour() + ":" + timeSelectedEvent.getMinute();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa");

            Date reminder_date = sdf.parse(timeString);
            ReminderOption reminderOption = new ReminderOption();
            reminderOption.setTitle(dateFormat.format(reminder_date));
            // The stored time uses the same "hh:mm aa" form as the time half of insertReminder's
            // pattern.
            reminderOption.setTime(dateFormat.format(reminder_date));
            reminderOption.setCustom(true);
            int position = timeAdapter.insertBeforeLast(reminderOption);
            timeSpinner.setSelection(position);
        } catch (ParseException e) {
            MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", e.getMessage());
        }
    }

    /**
     * OnClick listener for the primary button: adds the reminder to the calendar.
     *
     * @param v - view
     */
    @Override
    public void onPrimaryButtonClicked(View v) {
        addEventToCalendar(getContext());
    }

    /**
     * OnClick listener for the secondary button: goes back.
     *
     * @param v - view
     */
    @Override
    public void onSecondaryButtonClicked(View v) {
        onBackPressed();
    }

    /**
     * Returns null when the provider has no calendar rows; otherwise returns a non-empty table.
     */
    public Hashtable queryCalendars(Context context) {

        final String[] INSTANCE_PROJECTION = new String[] {
                CalendarContract.Calendars._ID,           // 0
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME      // 1
        };

        Uri uri = Uri.parse("content://com.android.calendar/calendars");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor managedCursor = contentResolver.query(uri, INSTANCE_PROJECTION, null, null, null);
        if (managedCursor.moveToFirst()) {
            String calName = null;
            String calID = null;
            int nameCol = managedCursor.getColumnIndex(INSTANCE_PROJECTION[1]);
            int idCol = managedCursor.getColumnIndex(INSTANCE_PROJECTION[0]);
            Hashtable<String, String> calendarHashtable = new Hashtable();
            do {
                calName = managedCursor.getString(nameCol);
                calID = managedCursor.getString(idCol);
                // A null display name becomes the key "", and when two calendars share a name the
                // later row overwrites the earlier one.
                calendarHashtable.put(calName != null ? calName : "", calID);
            } while (managedCursor.moveToNext());
            managedCursor.close();

            return calendarHashtable;
        }

        managedCursor.close();
        return null;
    }

    /**
     * Shows nothing unless the host is HomeActivity and the page model has a businessError, whose
     * error code and message style are reused for the new message.
     */
    private void showNotification(String message, boolean isError) {
        // post a notification
        if (getActivity() instanceof HomeActivity) {
            final String type = isError ? "GlobalError" : "Success";
            if(pageModel.businessError != null) {
                BusinessError businessError = new BusinessError(pageModel.businessError.getErrorCode(), message, "",
                        type, pageModel.businessError.getMessageStyle());
                ((HomeActivity) getActivity()).showNotificationIfRequired(businessError);
            }
        }
    }

    public void addEventToCalendar(Context context) {
        // Without calendar write permission the method returns with no message to the user.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        calendarIds = queryCalendars(context);
        String calendar = null;
        if(calendarIds == null) {
            final String message = "No calendars found. Please ensure at least one google account has been added.";
            showNotification(message, true);
            return;
        }

        Enumeration<String> e = calendarIds.keys();
        if (e.hasMoreElements()) {
            // Takes whichever key the Hashtable enumeration gives first, which follows hash order
            // rather than provider order; since the table is non-null here it has at least one
            // key.
            calendar = e.nextElement();
        }

        // Calendar ids are read from the cursor as strings and turned back into an int for the
        // event row.
        int selectedCalendarId = Integer.parseInt(calendarIds.get(calendar));

        try {
            insertReminder(context, selectedCalendarId);
        } catch (ParseException e1) {
            e1.printStackTrace();
            showNotification("Failed to add payment reminder", true);
        }
    }

    public void insertReminder(Context context, int selectedCalendarId) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm aa", Locale.getDefault());

        // The date value ("MM/dd/yyyy") plus a space plus the time value ("hh:mm aa") builds a
        // string in exactly the form sdf expects, for example a month-first date followed by
        // "02:05 PM".
        String timeReminder = ((ReminderOption) dateSpinner.getSelectedItem()).getDate() + " " + ((ReminderOption) timeSpinner.getSelectedItem()).getTime();
        long startTime = sdf.parse(timeReminder).getTime();

        // A time that is not after now is rejected only when the page has a confirmation message
        // to show; with an empty message the event is inserted anyway.
        if(!sdf.parse(timeReminder).after(Calendar.getInstance().getTime()) &&
                StringUtils.isNotEmpty(pageModel.getConfirmationMessage())) {
            timeErrorLabel.setText(pageModel.getConfirmationMessage());
            timeErrorLabel.setVisibility(View.VISIBLE);
            // Returns without going back, so the user stays on the page to choose again.
            return;
        } else {
            timeErrorLabel.setText("");
            timeErrorLabel.setVisibility(View.GONE);
        }

        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, startTime);
        // 15 * 60 * 1000 = 900000 ms added to the start time.
        values.put(CalendarContract.Events.DTEND, startTime + 15 * 60 * 1000); // 15 minute duration
        values.put(CalendarContract.Events.TITLE, pageModel.getReminderText() + " " + BillViewHelper.getMaskedPhoneNumber());
        // The description joins, in order, the cancel button text, the reminder date, the
        // subheading, a newline, and the disclaimer.
        values.put(CalendarContract.Events.DESCRIPTION, pageModel.getCancelButtonText() + " " + pageModel.getReminderDate() +
                                            pageModel.getSubheading() + "\n" + pageModel.getDisclaimer());
        values.put(CalendarContract.Events.CALENDAR_ID, selectedCalendarId);
        values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);
        values.put(CalendarContract.Events.HAS_ALARM, true);
        // The event's time zone comes from the page model when present and otherwise is UTC;
        // startTime itself was parsed in the device's default zone.
        if(pageModel.getTimeZone() != null) {
            values.put(CalendarContract.Events.EVENT_TIMEZONE,
                    TimeZone.getTimeZone(pageModel.getTimeZone()).getID());
        } else {
            values.put(CalendarContract.Events.EVENT_TIMEZONE,
                    TimeZone.getTimeZone("UTC").getID());
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return ;
        }

        // The analytics call is made before the insert is tried, so it is recorded even if the
        // insert then fails.
        Action primaryAction = getButtonAction2("PrimaryButton");
        if(primaryAction != null) {
            analyticsActionCall(primaryAction);
        }

        try {
            // insert event to calendar
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            if(uri != null) {
                // The provider returns the new event's URI, and its last path segment is the event
                // id that links the reminder row.
                eventId = Long.parseLong(uri.getLastPathSegment());
                Uri remindersUri = Uri.parse(BillViewHelper.getCalendarUriPrefix(getActivity()) + "reminders");
                ContentValues reminderValues = new ContentValues();
                reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
                reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // Zero minutes means the alert fires at the event's start time.
                reminderValues.put(CalendarContract.Reminders.MINUTES, 0);
                cr.insert(remindersUri, reminderValues);
            }
            // Reached even when the provider returned a null URI, in which case no reminder row is
            // written but the success message is still shown.
            showNotification(pageModel.businessError.getUserMessage(), false);
        } catch (Exception e) {
            DiagLog.logErrorSelf(e.getMessage());
            showNotification("Failed to add payment reminder", true);
        }

        // Goes back after both a successful insert and a caught failure, but not after the
        // past-time or permission returns above.
        onBackPressed();
    }

    /**
     * Method to return map needed for requests
     *
     * @return always null
     */
    @Override
    protected <T> T getRequestParams(String pageType) {
        return null;
    }
}
