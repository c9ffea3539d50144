/*
 * Pairs a timestamp with a count. There are no setters, and the no-argument constructor leaves
 * both at 0.
 */
package unnamed;

public class TimedCount {

    private long timestamp;
    private int count;

    public TimedCount() {
    }

    public TimedCount(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }
}
