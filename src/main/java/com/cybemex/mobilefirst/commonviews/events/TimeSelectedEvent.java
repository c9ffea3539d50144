/*
 * Immutable event holding an integer request id, an hour, a minute and an am flag. Nothing checks
 * their ranges, so the values are exactly what the sender passed in.
 */
package com.cybemex.mobilefirst.commonviews.events;

public class TimeSelectedEvent {

    private final int requestId;
    private final int hour;
    private final int minute;
    private final boolean am;

    public TimeSelectedEvent(int requestId, int hour, int minute, boolean am) {
        this.requestId = requestId;
        this.hour = hour;
        this.minute = minute;
        this.am = am;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isAm() {
        return am;
    }
}
