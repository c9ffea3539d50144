/*
 * Holds a days/hours/minutes/seconds breakdown together with its decimal text. set is the only
 * writer and keeps the numbers and text in step. Before the first set, the numbers are 0 and the
 * text getters return null.
 */
package unnamed;

public class TimeParts {
    private long days;
    private long hours;
    private long minutes;
    private long seconds;
    private String daysText;
    private String hoursText;
    private String minutesText;
    private String secondsText;

    public void set(long days,long hours,long minutes,long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        // The text is built once here so the getters do no formatting; a negative value keeps its
        // sign, so -5 becomes "-5".
        this.daysText = Long.toString(days);
        this.hoursText = Long.toString(hours);
        this.minutesText = Long.toString(minutes);
        this.secondsText = Long.toString(seconds);
    }

    public long getDays() {
        return days;
    }

    public long getHours() {
        return hours;
    }

    public long getMinutes() {
        return minutes;
    }

    public long getSeconds() {
        return seconds;
    }

    public String getDaysText() {
        return daysText;
    }

    public String getHoursText() {
        return hoursText;
    }

    public String getMinutesText() {
        return minutesText;
    }

    public String getSecondsText() {
        return secondsText;
    }
}
