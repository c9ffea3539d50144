package com.cybemex.mobilefirst.support.models;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat's "Today" time line shows an afternoon time on the 12-hour clock with its PM marker. */
@RunWith(RobolectricTestRunner.class)
public class SupportMessageListTest {

    @Test
    public void afternoonTimeLineShowsTwelveHourClock() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 14);
        c.set(Calendar.MINUTE, 5);
        SupportMessageList line = SupportMessageList.getCurrentTimeMessage(c.getTimeInMillis());
        assertEquals("Today, 02:05 PM", line.supportMessages.get(0).getContent());
    }
}
