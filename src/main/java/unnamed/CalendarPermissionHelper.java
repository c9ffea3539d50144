package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Calendar access for the bill reminders that web pages ask for: permission, adding the reminder
 * event, checking whether it exists and opening it. Results go back through a BillActionListener:
 * onVisibilityChanged for the permission, onSwitchToggled for "exists", onStatusUpdate for "added".
 */
public final class CalendarPermissionHelper {

    /** The web punch-out fragment handles the permission answer under this request code. */
    private static final int REQUEST_CODE_CALENDAR = 1009;

    /** Length of the reminder event, in milliseconds. */
    private static final long EVENT_LENGTH_MS = 15 * 60 * 1000L;

    private static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "MM/dd/yyyy hh:mm a", "MM/dd/yyyy HH:mm", "MM/dd/yyyy", "yyyy-MM-dd"};

    private CalendarPermissionHelper() {
    }

    private static boolean hasCalendarAccess(Context context) {
        for (String permission : CALENDAR_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports true at once when access is granted; otherwise asks for it, and the answer comes to
     * onPermissionsResult.
     */
    public static void requestCalendarAccess(Fragment fragment, BillActionListener listener) {
        if (fragment.getContext() != null && hasCalendarAccess(fragment.getContext())) {
            listener.onVisibilityChanged(true);
        } else {
            fragment.requestPermissions(CALENDAR_PERMISSIONS, REQUEST_CODE_CALENDAR);
        }
    }

    /** Reports whether every calendar permission asked for was granted. */
    public static void onPermissionsResult(int[] grantResults, Fragment fragment, BillActionListener listener) {
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        listener.onVisibilityChanged(granted);
    }

    /**
     * Adds the reminder event (title, notes, start date and time zone of the page) to the first
     * visible calendar, with an alert at its start.
     */
    public static void addEvent(Activity activity, ReminderPage reminderPage, BillActionListener listener) {
        String errorMessage = !TextUtils.isEmpty(reminderPage.getErrorMessage1())
                ? reminderPage.getErrorMessage1() : reminderPage.getErrorMessage();
        if (activity == null || !hasCalendarAccess(activity)) {
            listener.onStatusUpdate(false, String.valueOf(errorMessage));
            return;
        }
        TimeZone timeZone = TextUtils.isEmpty(reminderPage.getTimeZone())
                ? TimeZone.getDefault() : TimeZone.getTimeZone(reminderPage.getTimeZone());
        Long startTime = parseDate(reminderPage.getEventStartDate(), timeZone);
        Long calendarId = firstCalendarId(activity.getContentResolver());
        if (startTime == null || calendarId == null) {
            listener.onStatusUpdate(false, String.valueOf(errorMessage));
            return;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, startTime);
        values.put(CalendarContract.Events.DTEND, startTime + EVENT_LENGTH_MS);
        values.put(CalendarContract.Events.TITLE, reminderPage.getEventTitle());
        values.put(CalendarContract.Events.DESCRIPTION, reminderPage.getNotes());
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        try {
            Uri eventUri = activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (eventUri == null) {
                listener.onStatusUpdate(false, String.valueOf(errorMessage));
                return;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            activity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            listener.onStatusUpdate(true, "");
        } catch (RuntimeException e) {
            listener.onStatusUpdate(false, String.valueOf(errorMessage));
        }
    }

    /** Reports whether an event with this title exists. */
    public static void checkEventExists(Activity activity, String title, BillActionListener listener) {
        boolean exists = activity != null && hasCalendarAccess(activity)
                && findEventId(activity.getContentResolver(), title) != null;
        listener.onSwitchToggled(exists);
    }

    /** Opens the calendar's page of the event with this title, if there is one. */
    public static void editEvent(Fragment fragment, String title) {
        Context context = fragment.getContext();
        if (context == null || !hasCalendarAccess(context)) {
            return;
        }
        Long eventId = findEventId(context.getContentResolver(), title);
        if (eventId != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId));
            fragment.startActivity(intent);
        }
    }

    private static Long findEventId(ContentResolver resolver, String title) {
        Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DELETED + " != 1",
                new String[]{title}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    private static Long firstCalendarId(ContentResolver resolver) {
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.VISIBLE + " = 1", null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** A start date as epoch milliseconds, or as one of the date formats the pages use. */
    private static Long parseDate(String date, TimeZone timeZone) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        if (TextUtils.isDigitsOnly(date)) {
            return Long.parseLong(date);
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(timeZone);
            format.setLenient(false);
            try {
                return format.parse(date).getTime();
            } catch (ParseException ignored) {
                // Try the next format.
            }
        }
        return null;
    }
}
