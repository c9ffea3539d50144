/*
 * Pairs a timestamp with an integer level; both are fixed at construction and exposed only through
 * getters.
 */
package unnamed;

public class TimedLevel  {

    private long timestamp;
    private int level;

    public TimedLevel(long timestamp, int level) {
        this.timestamp = timestamp;
        this.level = level;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLevel() {
        return level;
    }
}
