/*
 * Splits a millisecond duration into days, hours, minutes and seconds held in fields, which
 * subclasses turn into text in formatParts. Calling format runs computeParts before formatParts,
 * which the fields need. The label and suffix methods give the default day, hour and minute
 * wording, which subclasses may override.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TimeFormatter {
    protected long days;
    protected long hours;
    protected long minutes;
    protected long seconds;
    protected final String format;

    public TimeFormatter(String format) {
        this.format = format;
    }

    /**
     * Each unit takes the remainder left after the larger ones: 90,061,000 ms is 1 day, 1 hour, 1
     * minute and 1 second. Negative input returns early and keeps the previous parts.
     */
    public void computeParts(long millis) {
        if (millis < 0) {
            return;
        }
        days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    public final String format(long millis) {
        computeParts(millis);
        return formatParts();
    }

    protected abstract String formatParts();

    public String getDaysLabel() {
        return "Days";
    }

    public String getHourLabel() {
        return "Hour";
    }

    public String getMinLabel() {
        return "Min";
    }

    public String getDaySuffix() {
        return "d ";
    }

    public String getHourSuffix() {
        return "h ";
    }

    public String getMinSuffix() {
        return "m ";
    }
}
