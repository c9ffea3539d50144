/*
 * Formats milliseconds as zero-padded hours, minutes and seconds, and relabels the three slots a
 * countdown view asks for: the days slot reads as hours, the hour slot as minutes and the minute
 * slot as seconds. Whole days are dropped, so 90,061,000 ms gives "01:01:01".
 */
package unnamed;

public class HourMinuteSecondFormatter extends TimeFormatter {

    public HourMinuteSecondFormatter() {
        super("%02d:%02d:%02d");
    }

    @Override
    protected String formatParts() {
        return String.format(format, hours, minutes, seconds);
    }

    @Override
    public String getDaysLabel() {
        return "Hours";
    }

    @Override
    public String getHourLabel() {
        return "Min";
    }

    @Override
    public String getMinLabel() {
        return "Sec";
    }

    @Override
    public String getDaySuffix() {
        return "h ";
    }

    @Override
    public String getHourSuffix() {
        return "m ";
    }

    @Override
    public String getMinSuffix() {
        return "s ";
    }
}
