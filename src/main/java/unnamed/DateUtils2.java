/*
 * Supplies the current date and time as a fresh default Calendar.
 */
package unnamed;

import java.util.Calendar;

public final class DateUtils2 {

    public static Calendar today() {
        return Calendar.getInstance();
    }
}
