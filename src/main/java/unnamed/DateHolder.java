/*
 * Wraps one Date fixed at construction; the getter returns that same instance.
 */
package unnamed;

import java.util.Date;

public class DateHolder {

    private final Date date;

    public DateHolder(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
