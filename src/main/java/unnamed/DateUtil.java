package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for payment dates.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Returns a copy of the date with every field smaller than the given Calendar field set to its
     * lowest value, e.g. truncate(d, Calendar.DATE) gives midnight of that day. A null date gives
     * null.
     */
    public static Date truncate(Date date, int field) {
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        switch (field) {
            case Calendar.YEAR:
                cal.set(Calendar.MONTH, Calendar.JANUARY);
                // fall through
            case Calendar.MONTH:
                cal.set(Calendar.DAY_OF_MONTH, 1);
                // fall through
            case Calendar.DATE:
                cal.set(Calendar.HOUR_OF_DAY, 0);
                // fall through
            case Calendar.HOUR_OF_DAY:
            case Calendar.HOUR:
                cal.set(Calendar.MINUTE, 0);
                // fall through
            case Calendar.MINUTE:
                cal.set(Calendar.SECOND, 0);
                // fall through
            case Calendar.SECOND:
                cal.set(Calendar.MILLISECOND, 0);
                break;
            default:
                throw new IllegalArgumentException("Unsupported field " + field);
        }
        return cal.getTime();
    }
}
