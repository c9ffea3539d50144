/*
 * Formats milliseconds as zero-padded days, hours and minutes joined by colons, dropping seconds;
 * for example, 90,061,000 ms gives "01:01:01".
 */
package unnamed;

public class DayHourMinuteFormatter extends TimeFormatter {

    public DayHourMinuteFormatter() {
        super("%02d:%02d:%02d");
    }

    @Override
    protected String formatParts() {
        return String.format(format, days, hours, minutes);
    }

}
