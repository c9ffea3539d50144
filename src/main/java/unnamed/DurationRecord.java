/*
 * Plain holder pairing a duration with a timestamp; both are set and read through accessors with
 * no checks.
 */
package unnamed;

public class DurationRecord  {
    private long duration;
    private long timestamp;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
