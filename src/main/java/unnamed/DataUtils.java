package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DataUtils {

     /**
     * Converts a size value from one unit to another.
     * @param fromUnit - Initial Unit to convert from
     * @param toUnit - Final Unit to convert to
     * @param varString - the variable string in the first unit.
     * @return - Converted Value, or 0 if the target unit is not KB, MB or GB
     */
    public static float convertSize(String fromUnit, String toUnit, String varString) {

        float toUnitValue = 0;
        float workingValue = 0;
        float val = 0;

        // A null string leaves the value at 0; a non-numeric string makes Float.valueOf throw
        // NumberFormatException, which is not caught here.
        if (varString != null)
            val = Float.valueOf(varString);

        if (toUnit != null && toUnit.equalsIgnoreCase("KB")) {
            if (fromUnit != null && fromUnit.equalsIgnoreCase("MB")) {
                workingValue = val * 1024;
            } else if (fromUnit != null
                    && fromUnit.equalsIgnoreCase("GB")) {
                workingValue = val * 1024 * 1024;
            } else {
                // A null or unrecognised source unit is taken to be the target unit already, so
                // the number passes through unchanged.
                workingValue = val;
            }

            // The long cast drops the fraction of KB results only. For example, 0.0005 MB gives
            // 0.512 KB, which becomes 0.
            toUnitValue = (long) workingValue;
        }

        if (toUnit != null && toUnit.equalsIgnoreCase("GB")) {
            if (fromUnit != null && fromUnit.equalsIgnoreCase("MB")) {
                workingValue = val / 1024;
            } else if (fromUnit != null
                    && fromUnit.equalsIgnoreCase("KB")) {
                // For example, 2097152 KB divided by 1048576 gives 2.0 GB.
                workingValue = val / (1024 * 1024);
            } else {
                workingValue = val;
            }

            toUnitValue = workingValue;
        }

        if (toUnit != null && toUnit.equalsIgnoreCase("MB")) {
            if (fromUnit != null && fromUnit.equalsIgnoreCase("KB")) {
                workingValue = val / 1024;
            } else if (fromUnit != null
                    && fromUnit.equalsIgnoreCase("GB")) {
                workingValue = val * 1024;
            } else {
                workingValue = val;
            }

            toUnitValue = workingValue;
        }

        // Stays 0 when toUnit is null or is not KB, MB or GB.
        return toUnitValue;
    }

    /**
     Returns the unix timestamp in seconds for a date string parsed with
     the given pattern; falls back to the current time if parsing fails.
     */
    public static int getUnixTimestamp(String aDate, String aFormat, String aSrcId) {

        // This constructor is outside the try, so a null or invalid pattern throws to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(aFormat);
        // Starts as the current time, so a failed parse returns "now" instead of throwing.
        Date date = new Date();
        FileLogger2.debug("DM-DataUtils", "sourceID "+ aSrcId);
        try {
            date = sdf.parse(aDate);
        } catch (Exception e) {
            FileLogger2.debug("DM-DataUtils", "exception in getUnixTimestamp sourceID "+ aSrcId);
            FileLogger2.logException(e);
        }

        Calendar calen = Calendar.getInstance();
        calen.setTime(date);

        // Seconds since the epoch, cut down to int, so the range ends at 2147483647.
        return (int)(calen.getTimeInMillis() / 1000);
    }

}
