/*
 * Turns a PhonePage's messages into an all-day calendar event on a given date and returns the new
 * event's id. The first two messages become title and description. The date is parsed as UTC
 * midnight, and the event is inserted through the calendar ContentResolver. An alert reminder is
 * added at the start time when requested.
 */
package com.cybemex.esim.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import com.cybemex.esim.common.server.models.PhonePage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class EventScheduler {

    private final String TAG = "EventScheduler";
    /**
     * Set by the constructor, but the mContext parameter of addEventToCalender shadows it inside
     * that method.
     */
    private Context mContext;

    public EventScheduler(Context applicationContext) {
        this.mContext = applicationContext;
    }

    /**
     * Returns -1 when page or its message list is null; throws ParseException if date does not
     * match MM/dd/yyyy.
     */
    public long addEventToCalender(Context mContext, String date, PhonePage page, boolean syncToAllCalendars) throws ParseException {
        if(page==null){
            EsimLog.e(TAG, "page null.");
            return -1;
        }

        List<String> mList = page.getMessages();
        if(mList==null){
            EsimLog.e(TAG, "getMessages null.");
            return -1;
        }

        String eventName = null, eventText = null;
        // With fewer than two messages, title and description both stay null, but the event is
        // still inserted.
        if(mList.size()>=2){
            eventName = mList.get(0);
            eventText = mList.get(1);
        }

        // Parsed in UTC, so the start is UTC midnight of that date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long startDate = dateFormat.parse(date).getTime();

        ContentValues values = new ContentValues();
        // The event is always written to the calendar with id 1.
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.TITLE, eventName);
        values.put(CalendarContract.Events.DESCRIPTION, eventText);
        values.put(CalendarContract.Events.DTSTART, startDate);
        // 86400000 ms is 24 hours, so the event ends at the next UTC midnight and spans exactly
        // one day.
        values.put(CalendarContract.Events.DTEND, startDate + 86400000);
        values.put(CalendarContract.Events.ALL_DAY, 1);
        values.put(CalendarContract.Events.STATUS, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri uri = mContext.getApplicationContext().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        // The event id is read from the last path segment of the URI returned by the insert.
        long eventID = Long.parseLong(uri.getLastPathSegment());

        // Adds a 0-minute alert reminder, which fires at the event start, only when the flag is
        // true; HAS_ALARM is set to 1 either way.
        if (syncToAllCalendars) {
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
            reminders.put(CalendarContract.Reminders.MINUTES, 0);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            mContext.getApplicationContext().getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminders);
        }
        return eventID;
    }
}
