package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar;

import java.util.Hashtable;
import java.util.TimeZone;

/**
 * Device calendar access for the store appointment screens: the calendar permission, the list of
 * calendars and adding an appointment event. The permission answer comes back to the screen's
 * onRequestPermissionsResult under request code 99.
 */
public final class CalendarHelper {

    /** The appointment screens handle the permission answer under this request code. */
    public static final int REQUEST_CODE_CALENDAR = 99;

    private static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    private CalendarHelper() {
    }

    /** True when both reading and writing the calendar are granted; false for a null context. */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        for (String permission : CALENDAR_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the calendar permission; only an Activity context can ask. */
    public static void requestCalendarPermission(Context context) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, CALENDAR_PERMISSIONS, REQUEST_CODE_CALENDAR);
        }
    }

    /** Asks for the calendar permission; the answer goes to the fragment. */
    public static void requestCalendarPermissionFromFragment(Fragment fragment) {
        fragment.requestPermissions(CALENDAR_PERMISSIONS, REQUEST_CODE_CALENDAR);
    }

    /**
     * Tells the user why the calendar is needed, then asks for the permission from the fragment.
     */
    public static void showRationaleDialog(final Fragment fragment) {
        if (fragment.getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage("Calendar access is needed to add this appointment to your calendar.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestCalendarPermissionFromFragment(fragment);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The visible calendars of the device, display name to id, or null when there is none or they
     * cannot be read.
     */
    public static Hashtable<String, String> getCalendars(Context context) {
        if (!hasCalendarPermission(context)) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME},
                CalendarContract.Calendars.VISIBLE + " = ?", new String[]{"1"}, null);
        if (cursor == null) {
            return null;
        }
        Hashtable<String, String> calendars = new Hashtable<>();
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                if (id != null) {
                    calendars.put(name != null ? name : id, id);
                }
            }
        } finally {
            cursor.close();
        }
        return calendars.isEmpty() ? null : calendars;
    }

    /**
     * Adds the appointment (title, location, start and end in epoch milliseconds, its time zone)
     * to the calendar with this id. Returns the new event's id, or null when it was not added.
     */
    public static String insertEvent(Context context, AddToCalendar addToCalendar, int calendarId) {
        if (addToCalendar == null || addToCalendar.getStartTime() == null || !hasCalendarPermission(context)) {
            return null;
        }
        long start = addToCalendar.getStartTime();
        long end = addToCalendar.getEndTime() != null ? addToCalendar.getEndTime() : start;
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, addToCalendar.getTitle());
        values.put(CalendarContract.Events.EVENT_LOCATION, addToCalendar.getLocation());
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, end);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TextUtils.isEmpty(addToCalendar.getTimezone())
                ? TimeZone.getDefault().getID() : addToCalendar.getTimezone());
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        return eventUri != null ? eventUri.getLastPathSegment() : null;
    }
}
