/*
 * Splits a duration in seconds into day, hour, minute and second parts according to a fixed format
 * string, then turns those parts into display strings keyed by unit token. split must run before
 * getFormattedValues, because the latter reads the TimeParts that split last filled. Both the
 * TimeParts object and the result map are single instances that every call reuses and returns. As
 * a result, callers see their earlier results overwritten.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TimeFormatter2 {

    private static final String TAG = "rue";

    /**
     * Matched exactly and case-sensitively in split; a null format makes the string switch throw a
     * NullPointerException.
     */
    private final String format;
    /**
     * Reused across calls; entries accumulate and are overwritten by key, never removed.
     */
    private Map<String,String> formattedValues = new HashMap<>();

    /**
     * The one TimeParts this formatter fills; split returns this same object on every call.
     */
    TimeParts parts = new TimeParts();
    public TimeFormatter2(String format) {
        this.format = format;
    }

    /**
     * Split seconds to a TimeParts value
     * @param duration The duration in seconds
     * @return The TimeParts set or the zero values if the format is not supported
     */
    public TimeParts split(long duration) {
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;

        switch (format) {
            case "DD:HH:MM:SS":
                // Example for 90061 s: toDays gives 1 and toHours gives 25, so hours is 25 - 24 =
                // 1; toMinutes gives 1501, so minutes is 1501 - 1500 = 1; seconds is 90061 - 90060
                // = 1.
                days = (int) TimeUnit.SECONDS.toDays(duration);
                hours = TimeUnit.SECONDS.toHours(duration) - (days * 24);
                minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
                seconds = TimeUnit.SECONDS.toSeconds(duration) - (TimeUnit.SECONDS.toMinutes(duration) * 60);
                break;

            // Same arithmetic as the full format, but the seconds are dropped, not rounded: 90061
            // s gives 1, 1, 1, 0.
            case "DD:HH:MM":
                days = (int) TimeUnit.SECONDS.toDays(duration);
                hours = TimeUnit.SECONDS.toHours(duration) - (days * 24);
                minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
                seconds = 0;
                break;

            case "DD:HH":
                days = (int) TimeUnit.SECONDS.toDays(duration);
                hours = TimeUnit.SECONDS.toHours(duration) - (days * 24);
                minutes = 0;
                seconds = 0;
                break;

            // Only whole days are kept; any remainder is discarded, so 90061 s gives 1.
            case "DD":
                days = TimeUnit.SECONDS.toDays(duration);
                hours = 0;
                minutes = 0;
                seconds = 0;
                break;

            // With no hour unit, minutes absorb the hours left after whole days: 90061 s gives
            // 1501 - 1440 = 61 minutes and 1 second.
            case "DD:MM:SS":
                days = TimeUnit.SECONDS.toDays(duration);
                hours = 0;
                minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toDays(duration) * 24 * 60);
                seconds = TimeUnit.SECONDS.toSeconds(duration) - (TimeUnit.SECONDS.toMinutes(duration) * 60);
                break;

            case "DD:MM":
                days = TimeUnit.SECONDS.toDays(duration);
                hours = 0;
                minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toDays(duration) * 24 * 60);
                seconds = 0;
                break;

            // Seconds are everything left after whole days: 90061 s gives 1 day and 90061 - 86400
            // = 3661 seconds.
            case "DD:SS":
                days = TimeUnit.SECONDS.toDays(duration);
                hours = 0;
                minutes = 0;
                seconds = TimeUnit.SECONDS.toSeconds(duration) - (TimeUnit.SECONDS.toDays(duration) * 24 * 60 * 60);
                break;

            // Hours are not capped at 24 here: 90061 s gives 25, 1, 1.
            case "HH:MM:SS":
                days = 0;
                hours = TimeUnit.SECONDS.toHours(duration);
                minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
                seconds = TimeUnit.SECONDS.toSeconds(duration) - (TimeUnit.SECONDS.toMinutes(duration) * 60);
                break;

            case "HH:MM":
                days = 0;
                hours = TimeUnit.SECONDS.toHours(duration);
                minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
                seconds = 0;
                break;

            // Seconds are everything left after whole hours: 90061 s gives 25 hours and 90061 -
            // 90000 = 61 seconds.
            case "HH:SS":
                days = 0;
                hours = TimeUnit.SECONDS.toHours(duration);
                minutes = 0;
                seconds = TimeUnit.SECONDS.toSeconds(duration) - (TimeUnit.SECONDS.toHours(duration) * 60 * 60);
                break;
            // Minutes are uncapped: 90061 s gives 1501 minutes and 1 second.
            case "MM:SS":
                days = 0;
                hours = 0;
                minutes = TimeUnit.SECONDS.toMinutes(duration);
                seconds = TimeUnit.SECONDS.toSeconds(duration) - (TimeUnit.SECONDS.toMinutes(duration) * 60);
                break;
            case "MM":
                days = 0;
                hours = 0;
                minutes = TimeUnit.SECONDS.toMinutes(duration);
                seconds = 0;
                break;
            case "SS":
                days = 0;
                hours = 0;
                minutes = 0;
                seconds = TimeUnit.SECONDS.toSeconds(duration);
                break;
            // Any other format string gives all zeros, including single-letter or lowercase forms
            // such as "H:M".
            default:
                days = 0;
                hours = 0;
                minutes = 0;
                seconds = 0;

                parts.set(days,hours,minutes,seconds);
                break;
        }

        // Also refreshes the text fields that getFormattedValues reads.
        parts.set( days, hours, minutes, seconds);
        return parts;
    }


    /**
     * Example: with format "HH:MM:SS" after split(3661), the map holds HH=01, MM=01, SS=01. Tokens
     * that name no known unit add no entry.
     */
    public Map<String,String> getFormattedValues() {
        if (format.contains(":")) {
            String[] units = format.split(":");

            for (int i = 0; i < units.length; i++) {
                formatUnit(units[i]);
            }

        } else {
            // A format without a colon is treated as a single unit token.
            formatUnit(format);
        }
        return formattedValues;
    }

    private void formatUnit(String unit) {
        if (isDayUnit(unit)) {
            formattedValues.put(unit,padIfNeeded(unit,parts.getDaysText()));
        } else if (isHourUnit(unit)) {
            formattedValues.put(unit,padIfNeeded(unit,parts.getHoursText()));
        } else if (isMinuteUnit(unit)) {
            formattedValues.put(unit,padIfNeeded(unit,parts.getMinutesText()));
        } else if (isSecondUnit(unit)) {
            formattedValues.put(unit,padIfNeeded(unit,parts.getSecondsText()));
        }
    }

    /**
     * Only two-letter tokens are padded, and only for one-character values: "HH" with 5 gives
     * "05", "H" with 5 gives "5", and "HH" with 123 stays "123". A null value becomes an empty
     * string.
     */
    private String padIfNeeded(String unit, String value) {
        if(value != null) {
            if (value.length() < 2) {
                if (unit.length()==2) {
                    value ="0"+value;
                }
            }
        } else {
            value = "";
        }
        return value;
    }


    /**
     * Matching here is case-insensitive and accepts one or two letters, unlike the exact match in
     * split.
     */
    private boolean isDayUnit(String unit) {
        return "DD".equalsIgnoreCase(unit) || "D".equalsIgnoreCase(unit);
    }

    private boolean isHourUnit(String unit) {
        return "HH".equalsIgnoreCase(unit) || "H".equalsIgnoreCase(unit);
    }

    private boolean isMinuteUnit(String unit) {
        return "MM".equalsIgnoreCase(unit) || "M".equalsIgnoreCase(unit);
    }

    private boolean isSecondUnit(String unit) {
        return "SS".equalsIgnoreCase(unit) || "S".equalsIgnoreCase(unit);
    }

}
